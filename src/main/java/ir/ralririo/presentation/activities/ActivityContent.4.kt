package ir.ralririo.presentation.activities

import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.slider.Slider
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.QuickSettingsBinding
import ir.tapsell.plus.cm0
import ir.tapsell.plus.f5
import ir.tapsell.plus.fj
import ir.tapsell.plus.g01
import ir.tapsell.plus.i51
import ir.tapsell.plus.ky0
import ir.tapsell.plus.l02
import ir.tapsell.plus.p0
import ir.tapsell.plus.q0
import ir.tapsell.plus.qt
import ir.tapsell.plus.r10
import ir.tapsell.plus.v71
import ir.tapsell.plus.wt0
import ir.tapsell.plus.y60
import ir.tapsell.plus.zx

class ActivityContent : BaseActivity() {

    //region Variables

    val activityContent = this
    private var bottomDialogs = mutableListOf<BottomDialog>()
    /**
     * Starts disabled so back presses get the default handling. It is turned on only once a bottom
     * dialog registers itself.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Removes the newest dialog before dismissing it, so back closes dialogs in reverse
            // show order. The later remove in onDismiss then finds nothing, which does no harm.
            if (bottomDialogs.isNotEmpty()) bottomDialogs.removeAt(bottomDialogs.lastIndex).dismiss()
            // Once the list is empty, the callback turns itself off so the next back press reaches
            // the activity.
            if (bottomDialogs.isEmpty()) isEnabled = false
        }
    }
    private var whichPdf = 0
    private var size = 0
    private var search = false
    private var article: f5? = null

    //region NextPrev
    private var posInList = 0
    private var intentHappen = false
    private lateinit var itemsInThisSeason: List<y60>
    //endregion

    //region QuickSettings
    private lateinit var tvs: ArrayList<TextView>
    private lateinit var tvsBold: ArrayList<TextView>
    private lateinit var buttons: ArrayList<Button>
    private lateinit var fontFamily: zx
    private var space = 0
    //endregion

    //region Video Position
    private var scrollY = 0
    //endregion
    //endregion

    private fun lockAppBarScroll(toolbar: Toolbar) {
        // This cast only holds while the toolbar sits directly inside an AppBarLayout. Otherwise
        // it throws ClassCastException.
        val params = toolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        // Assigning the params back requests a new layout, so the cleared scroll flags take effect
        // and the toolbar no longer scrolls away.
        toolbar.layoutParams = toolbar.layoutParams
    }

    private fun nextPreviousJumperHandler() {
        // The navigator is hidden when the preference is off, in page mode, for favourites or
        // search, or when the season has fewer than two items. That last check guarantees index 1
        // exists below.
        if (!wt0.s().C().i().getBoolean("pref_article_navigators",
                i51.s0) || isPage || favOrSearch || itemsInThisSeason.size <= 1) {
            binding.jumpToNextLayout.visibility = View.INVISIBLE
            // In page mode the menu items are left untouched.
            if (!isPage) {
                binding.bottomNavigation.menu.run {
                    removeItem(R.id.action_previous_post)
                    removeItem(R.id.action_next_post)
                }
            }
            return
        }
        // If no id matches, posInList keeps its current value, which is 0 on first use, so the
        // first-item branch runs.
        for (i in itemsInThisSeason.indices) {
            if (itemsInThisSeason[i].a == article!!.a.toInt()) {
                posInList = i
                break
            }
        }

        //hiding previous and next button for first and last item respectively
        if (posInList == 0) {
            binding.prevLayout.visibility = View.GONE
            binding.nextPostTitle.text = itemsInThisSeason[1].c
            binding.bottomNavigation.menu.removeItem(R.id.action_previous_post)
        } else if (posInList == itemsInThisSeason.size - 1) {
            binding.nextLayout.visibility = View.GONE
            binding.bottomNavigation.menu.removeItem(R.id.action_next_post)
            binding.prevPostTitle.text = itemsInThisSeason[posInList - 1].c
        } else {
            binding.prevPostTitle.text = itemsInThisSeason[posInList - 1].c
            binding.nextPostTitle.text = itemsInThisSeason[posInList + 1].c
        }

        binding.next.setOnClickListener { v: View -> goToNextPost(this, v) }
        binding.prev.setOnClickListener { v: View -> goToPreviousPost(this, v) }
    }

    /**
     * This runs only from the next button, which is hidden on the last item, so posInList + 1
     * stays in range.
     */
    private fun navigateToNextPost() {
        intentHappen = true
        val nextPostIntent = Intent(activityContent, ActivityContent::class.java)
        val article = itemsInThisSeason[posInList + 1]
        nextPostIntent.putExtra(l02.r(-22499940496388L), article.a)
        startActivity(nextPostIntent)
        // Unless the keep-in-backstack preference is on, this screen finishes, and back from the
        // new article skips it.
        if (!wt0.s().C().i().getBoolean("pref_keep_articles_in_backstack",
                i51.t0)) finish()
    }

    /**
     * The previous button is hidden on the first item, so posInList - 1 stays in range.
     */
    private fun navigateToPreviousPost() {
        intentHappen = true
        val nextPostIntent = Intent(activityContent, ActivityContent::class.java)
        val article = itemsInThisSeason[posInList - 1]
        nextPostIntent.putExtra(l02.r(-22512825398276L), article.a)
        startActivity(nextPostIntent)
        if (!wt0.s().C().i().getBoolean("pref_keep_articles_in_backstack",
                i51.t0)) finish()
    }

    fun loadingHandler(isLoading: Boolean, dontShowBottomLayout: Boolean) {
        // The progress view shows in every case. With dontShowBottomLayout set, the action bar and
        // bottom bar are left as they are.
        if (isLoading) {
            binding.progress.visibility = View.VISIBLE
            if (dontShowBottomLayout) return
            if (supportActionBar != null) {
                supportActionBar!!.hide()
            }

            binding.bottomAppBar.visibility = View.INVISIBLE
            binding.fab.hide()
        } else {
            // The action bar is restored before the dontShowBottomLayout check, so it is shown
            // again in both cases.
            if (supportActionBar != null) {
                supportActionBar!!.show()
            }

            if (dontShowBottomLayout) return
            binding.progress.visibility = View.GONE
            // The jump-to-top fab reappears only when the fixed-fab preference is on, which
            // defaults to false.
            if (wt0.s().C().i().getBoolean("pref_jump_to_top_fab_fixed", false)) {
                binding.fab.show()
            }

            if (wt0.s().u()) {
                binding.bottomAppBar.visibility = View.VISIBLE
                binding.bottomAppBar.performShow()
            }
        }
    }

    private fun playVideo(url: String, ext: String, kind: Int) {
        val context = activityContent

        //saving the current scroll position
        scrollY = binding.nestedScrollView.scrollY
        // Records the current scroll offset before leaving, with a different first argument for
        // pages and articles.
        v71.o(context,
            l02.r(if (isPage) -23208610100228L else -23217200034820L),
            id, -1, scrollY)

        val playVideoIntent = Intent(context, ActivityVideo::class.java)
            .putExtra(l02.r(-23225789969412L), kind)
            .putExtra(l02.r(-23264444675076L), id)
            .putExtra(l02.r(-23307394348036L), url)
            .putExtra(l02.r(-23324574217220L), ext)

        // A missing extra or a failed check is ignored. The video still starts, just without the
        // extra.
        try {
            if (g01.W(this.intent!!.getStringExtra(l02.r(-23414768530436L)), l02.r(
                    -23436243366916L), true)) {
                playVideoIntent.putExtra(l02.r(-23453423236100L), l02.r(-23474898072580L))
            }
        } catch (e: Exception) {
        }
        context.startActivity(playVideoIntent)
    }

    private fun playAparatVideo(url: String) {
        val context = activityContent
        v71.o(context,
            l02.r(if (isPage) -23612337026052L else -23620926960644L),
            id, -1, scrollY)
        context.startActivity(Intent(context, ActivityAparat::class.java)
            .putExtra(l02.r(-23629516895236L), url))
    }

    companion object {
        private fun dialNumber(activity: ActivityContent, ss: Array<String>, it: View) {
            // An ss with fewer than three items throws inside the try, so it shows the error
            // message instead of crashing.
            try {
                activity.startActivity(Intent(l02.r(-25055446037508L))
                    .setData(Uri.parse(l02.r(-25171410154500L) + ss[2])))
            } catch (e: Exception) {
                ky0.g(activity.binding.root, R.string.call_intent_error, -1).h()
            }
        }

        private fun sendSms(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                activity.startActivity(Intent(l02.r(-25192884990980L))
                    .setData(Uri.parse(l02.r(-25308849107972L)))
                    .putExtra(l02.r(-25330323944452L), ss[2]))
            } catch (e: Exception) {
                ky0.f(activity.binding.root, String.format(activity
                    .getString(R.string.intent_not_found),
                    activity.getString(R.string.app_message)), -1).h()
            }
        }

        private fun sendEmail(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                activity.startActivity(Intent.createChooser(Intent(l02.r(-25480647799812L))
                    .setData(Uri.parse(l02.r(-25605201851396L)))
                    .putExtra(l02.r(-25639561589764L), ss[2]), activity.getString(R.string.send_mail_with)))

            } catch (e: Exception) {
                ky0.f(activity.binding.root, String.format(activity
                    .getString(R.string.intent_not_found),
                    activity.getString(R.string.app_email)), -1).h()
            }
        }

        private fun openCustomTab(ss: Array<String>, activity: ActivityContent, view: View) {
            //Preparing the link
            var URL = ss[2].trim { it <= ' ' }
            // The prefix is added only when the link starts with neither expected prefix.
            if (!g01.Z(URL, l02.r(-24802042967044L)) && !g01.Z(URL, l02.r(-24836402705412L))) {
                URL = l02.r(-24875057411076L).plus(URL)
            }
            fj.k(activity, URL)
        }

        private fun openComponent(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                val intent = Intent()
                // Both ss[2] and ss[3] are needed. A missing one is caught and reported like a
                // failed launch.
                val component = ComponentName(ss[2], ss[3])
                intent.component = component
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ky0.g(activity.binding.root, R.string.intent_failure, -1).h()
            }
        }

        private fun openPageById(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                // A non-numeric ss[2] throws NumberFormatException, which is reported as page not
                // found.
                activity.startActivity(Intent(activity.activityContent, ActivityContent::class.java).putExtra(l02.r(-25996043875332L), ss[2].toInt()))
            } catch (e: Exception) {
                ky0.g(activity.binding.root, R.string.page_not_found, -1).h()
            }
        }

        private fun openPageWithFlag(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                activity.startActivity(Intent(activity.activityContent, ActivityContent::class.java)
                    .putExtra(l02.r(-25961684136964L), true)
                    .putExtra(l02.r(-25983158973444L), ss[2].toInt()))
            } catch (e: Exception) {
                ky0.g(activity.binding.root, R.string.page_not_found, -1).h()
            }
        }

        private fun openMenuPage(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                // The order is crossed: ss[3] goes under the first key and ss[2] under the second.
                activity.startActivity(Intent(activity.activityContent, ActivityMenu::class.java).putExtra(l02.r(-25871489823748L), ss[3]).putExtra(l02.r(-25905849562116L), ss[2]))
            } catch (e: Exception) {
                ky0.g(activity.binding.root, R.string.page_not_found, -1).h()
            }
        }

        private fun openMessageDialog(ss: Array<String>, activity: ActivityContent, v: View) {
            MessageDialog(ss[2], ss[3])
                .setOkButton(R.string.close).setDialogLifecycleCallback(object : DialogLifecycleCallback<MessageDialog>() {
                })
                .show()
        }

        private fun openBottomDialogWithText(ss: Array<String>, activity: ActivityContent, v: View) {
            BottomDialog(ss[2], ss[3])
                .setCancelButton(R.string.close).setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                override fun onShow(dialog: BottomDialog) {
                    // The dialog registers itself on show so a back press closes it before the
                    // activity.
                    activity.bottomDialogs.add(dialog)
                    activity.backPressedCallback.isEnabled = true
                }

                override fun onDismiss(dialog: BottomDialog) {
                    activity.bottomDialogs.remove(dialog)
                }
            })
                .show()
        }

        private fun openPdfActivity(activity: ActivityContent, pdfFlag: Boolean, source: String, title: String, it: View) {
            activity.startActivity(Intent(activity.activityContent, ActivityPDF::class.java)
                .putExtra(l02.r(-24913712116740L), pdfFlag)
                .putExtra(l02.r(-24943776887812L), source)
                .putExtra(l02.r(-24965251724292L), title)
                .putExtra(l02.r(-24982431593476L), activity.id)
                .putExtra(l02.r(-25025381266436L), activity.whichPdf))
        }

        // Smoothly scrolls the content to the given vertical position
        private fun animateScrollTo(activity: ActivityContent, y: Int) {
            // Animates the property named by the string to y over 500 ms.
            ObjectAnimator.ofInt(activity.binding.nestedScrollView, l02.r(-26064763352068L), y)
                .setDuration(500L).start()
        }


        //region QuickSettings
        private fun goToNextPost(activity: ActivityContent, view: View) {
            activity.navigateToNextPost()
        }

        private fun goToPreviousPost(activity: ActivityContent, view: View) {
            activity.navigateToPreviousPost()
        }

        private fun applyFontFamily(activity: ActivityContent, fontFamilies: qt<zx>,
                                    dialogBinding: QuickSettingsBinding, fontsTitle: List<String>,
                                    index: Int): Unit {
            // Falls back to wt0.s().v() when no font title matches. index must be valid for
            // fontsTitle.
            val fontFamily =
                fontFamilies.firstOrNull { fontFamily -> fontFamily.title == fontsTitle[index] }
                    ?: wt0.s().v()
            activity.fontFamily = fontFamily
            // apply() writes asynchronously. The views below are updated without waiting for it.
            val editor = activity.activityContent.getSharedPreferences(l02.r(-1604924601348L), 0).edit()
            editor.putString(l02.r(-2562702308356L), fontFamily.name)
            editor.apply()
            dialogBinding.currentFont.text = activity.fontFamily.title
            // Regular views get the plain typeface, while bold views and buttons get the bold
            // style. Line spacing is not applied to buttons.
            activity.tvs.forEach { titleTextView ->
                titleTextView.typeface = activity.typeface
                titleTextView.setLineSpacing(activity.space.toFloat(), 1f)
            }
            activity.tvsBold.forEach { textViewBold ->
                textViewBold.setTypeface(activity.typeface,
                    activity.getTypefaceStyle(true))
                textViewBold.setLineSpacing(activity.space.toFloat(), 1f)
            }
            activity.buttons.forEach { button ->
                button.setTypeface(activity.typeface,
                    activity.getTypefaceStyle(true))
            }
        }

        private fun applyTextSize(activity: ActivityContent, slider: Slider, size: Float, fromUser: Boolean) {
            slider.apply {
                // Fractional sizes are truncated: 16.7 stores 16, giving regular text 16, bold 20
                // and buttons 18.
                activity.size = size.toInt()
                val editor = activity.activityContent.getSharedPreferences(l02.r(-1553384993796L), 0).edit()
                editor.putInt(l02.r(-2618536883204L), activity.size)
                editor.apply()
                activity.tvs.forEach { titleTextView -> titleTextView.textSize = activity.size.toFloat() }
                activity.tvsBold.forEach { textViewBold -> textViewBold.textSize = (activity.size + 4).toFloat() }
                activity.buttons.forEach { button -> button.textSize = (activity.size + 2).toFloat() }
            }
        }


        private fun pickFontFamily(fontsTitle: List<String>, activity: ActivityContent, fontFamilies: qt<zx>, dialogBinding: QuickSettingsBinding, it: View) {
            // indexOf returns -1 when the current font title is not in the list.
            r10.d(fontsTitle,
                R.string.settings_select_font,
                fontsTitle.indexOf(activity.fontFamily.title),
                false,
                p0(activity, 4),
                p0(activity, 0),
                q0(activity, fontFamilies, dialogBinding, fontsTitle, 0)
            )
        }
        //endregion

        //region QuickSettings Buttons
        private fun shareFromQuickSettings(dialog: BottomDialog, activity: ActivityContent, view: View) {
            // The quick-settings dialog is closed before the action runs.
            dialog.dismiss()
            activity.shareContent()
        }

        private fun jumpUpFromQuickSettings(dialog: BottomDialog, activity: ActivityContent, view: View) {
            dialog.dismiss()
            activity.jumpToUp()
        }

        private fun jumpDownFromQuickSettings(dialog: BottomDialog, activity: ActivityContent, view: View) {
            dialog.dismiss()
            activity.jumpToDown()
        }
        //endregion

        //region Switch Theme
        private fun pickTheme(themes: ArrayList<String>, activity: ActivityContent, it: View) {
            r10.d(themes,
                R.string.settings_theme,
                v71.k(activity.activityContent),
                true,
                p0(activity, 1),
                p0(activity, 2),
                p0(activity, 3))
        }
        //endregion

        //region WiredEvents
        private fun copyTextViewOnLongClick(activity: ActivityContent, it: TextView, view: View): Boolean {
            // Returns true in both branches, so the long click is consumed even when copying is
            // refused.
            if (activity.isCopyAllowed()) {
                val sequence: CharSequence = it.text
                activity.copyDialog(sequence)
            } else {
                r10.c(R.string.err_action_invalid)
            }
            return true
        }
        //endregion

        //region SearchHighlighter
        private fun clearHighlights(activity: ActivityContent): Boolean {
            activity.search = false
            activity.tvs.forEach { it: TextView -> activity.highlightRemover(it) }
            activity.tvsBold.forEach { it: TextView ->
                activity.highlightRemover(it)
            }
            return false
        }

        //endregion
        private fun pageDaoOf(activity: ActivityContent): cm0 {
            return activity.database.pageDao()
        }
    }

    /**
     * The back callback stays enabled here. It turns itself off at the next back press that finds
     * the list empty.
     */
    private fun unregisterDialogCallback(dialog: BottomDialog?): Unit {
        if (dialog != null) {
            bottomDialogs.remove(dialog)
        }
    }

    private fun unregisterThemeDialogCallback(dialog: BottomDialog?): Unit {
        if (dialog != null) {
            bottomDialogs.remove(dialog)
        }
    }

    private fun registerDialogAndEnableBack(dialog: BottomDialog?): Unit {
        dialog?.let { bottomDialogs.add(it) }
        // The callback is enabled even when dialog is null and nothing was added.
        backPressedCallback.isEnabled = true
    }

    private fun registerThemeDialogCallback(dialog: BottomDialog?): Unit {
        dialog?.let { bottomDialogs.add(it) }
        backPressedCallback.isEnabled = true
    }
}
