/*
 * Two start-up loaders. loadContentInitial hides the content and next-page layouts, shows loading,
 * loads page data on the IO dispatcher, then searches the entries of the string from v71.g() for
 * one that equals fullArrange or is a prefix of it; depending on the match and on v71.j results,
 * it either calls startActivity() or opens ActivityPurchase and finishes. loadFavoritesInitial
 * reads a string set from shared preferences, loads the matching articles into allData on the IO
 * dispatcher, and shows or hides the list.
 */
package ir.tapsell.plus

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import ir.ralririo.presentation.activities.ActivityContent
import ir.ralririo.presentation.activities.ActivityPurchase
import ir.ralririo.presentation.fragments.FragmentFavorites
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ActivityContent.loadContentInitial() {

    binding.contentLinear.visibility = View.GONE
    binding.jumpToNextLayout.visibility = View.GONE
    loadingHandler(
        isLoading = true,
        dontShowBottomLayout = false
    )

    // The function suspends here until loadPageData finishes, so the matching below runs after it.
    withContext(Dispatchers.IO) {
        loadPageData()
    }
    val arrangeItems = v71.g()
    // dropLastWhile removes only trailing empty entries; empty entries in the middle are skipped
    // in the loop.
    val arrangeParts: Array<String> = arrangeItems.split(l02.r(-27808520074244L).toRegex()).dropLastWhile { it.isEmpty() }
        .toTypedArray()
    var shouldGo = false
    var isPurchase = false
    var isPurchaseCertain = false
    for (arrangeCertainItem in arrangeParts) {
        if (arrangeCertainItem.isEmpty()) continue
        val arrangeItemParts = arrangeCertainItem.split(l02.r(-27821404976132L).toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // Each non-empty entry must split into at least two parts, or the index 1 read below
        // throws.
        val arrangeItem = arrangeItemParts[0].trim { it <= ' ' }
        val certainArrangeItem = arrangeItemParts[1].trim { it <= ' ' }
        if (fullArrange.startsWith(arrangeItem) || fullArrange == arrangeItem) {
            // An exact match stops the search, and isPurchase is set from the v71.j comparison.
            if (arrangeItem == fullArrange) {
                if (v71.j(
                        activityContent,
                        l02.r(-11590723564548L) + fullArrange
                    ) == l02.r(-11676622910468L)
                ) isPurchase = true
                shouldGo = true
                break
            } else {

                // Takes the tail after the key; for example, a 3-character key and a 7-character
                // fullArrange leave the last 4 characters.
                val lastArrangeValue = fullArrange.substring(arrangeItem.length)
                Log.d(tag, l02.r(-28027563406340L) + lastArrangeValue)
                if (lastArrangeValue.startsWith(l02.r(-28134937588740L))) {
                    // Kept so the purchase screen can be given the parent key instead of
                    // fullArrange.
                    parentLockArrange = arrangeItem
                    if (v71.j(
                            activityContent,
                            l02.r(-11590723564548L) + parentLockArrange
                        ) == l02.r(-11676622910468L)
                    ) isPurchase = true
                    // A mismatch only sets isPurchaseCertain and keeps looping, so a later entry
                    // can still set shouldGo.
                    if (certainArrangeItem != l02.r(-28272376542212L)) {
                        isPurchaseCertain = true
                    } else {
                        shouldGo = true
                        break
                    }

                }
            }
        }
    }

    // Without either flag the screen proceeds directly; with one, the purchase screen opens unless
    // the v71.j check or isPurchase lets it proceed.
    if (shouldGo || isPurchaseCertain) {
        if (v71.j(
                activityContent,
                l02.r(-11796881994756L)
            ) == l02.r(-11895666242564L) || isPurchase
        ) {
            startActivity()
        } else {
            val intent = Intent(activityContent, ActivityPurchase::class.java)
                .putExtra(
                    l02.r(-10645830759428L),
                    article?.f
                )
                .putExtra(
                    l02.r(-10671600563204L),
                    if (parentLockArrange == l02.r(-15984475108356L)) fullArrange else parentLockArrange
                )
            // parentLockArrange is reset after it has been copied into the intent, so it does not
            // carry over to the next run.
            if (parentLockArrange != l02.r(-15984475108356L)) parentLockArrange = l02.r(-15984475108356L)
            startActivity(intent)
            finish()


        }
    } else {
        startActivity()
    }
}

suspend fun FragmentFavorites.loadFavoritesInitial(){
    val context = requireContext()
    // Decoded value is not used
    l02.r(-2365133812740L)
    val key = l02.r(-2399493551108L)
    val defaultIds = LinkedHashSet<String>()
    val datastorePrefs=context.getSharedPreferences(l02.r(-1914162246660L), Context.MODE_PRIVATE)
    // A missing key, or a null result, falls back to the empty set.
    val set = datastorePrefs.getStringSet(key, defaultIds) ?: defaultIds
    withContext(Dispatchers.IO) {
        // Mode 0 refills the existing allData in place, so an adapter already holding that list
        // sees the new rows once notified.
        loadFavoriteArticles(set, 0)
    }
        // An empty result hides the list without notifying the adapter.
        if (allData.isEmpty()) setListVisibility(false)
        else {
            menuAdapter?.notifyDataSetChanged()
            setListVisibility(true)
        }

}
