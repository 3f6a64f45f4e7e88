/*
 * Top-level Android helpers that read settings from the Preferences singleton and query the
 * platform. They decrypt a prefixed Base64 payload, size the cache directory, list runtime
 * permissions the push features still need, pick a grid column count, resolve mipmap icons by
 * progressively shorter names, check connectivity and open a Custom Tab styled by preferences. The
 * helpers keep no state of their own. Each reads preference values when it is called, so a changed
 * setting takes effect on the next call.
 */
package ir.tapsell.plus

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import ir.ralririo.R
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@Suppress("KotlinConstantConditions")
fun decryptString(context: Context, encryptedText: String): String {
    // Remove prefix
    val encryptedData = encryptedText.substring(6).trim()

    // Any exception from Base64 decoding, key setup, cipher init or doFinal lands in the catch.
    // The catch shows a dialog and returns the fixed text "Decrypt Error", so callers always get a
    // String.
    return try {
        val encryptedBytes = Base64.decode(encryptedData.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)

        val keySpec = SecretKeySpec("KEY_HERE".toByteArray(Charsets.UTF_8), "DES")
        // DES in ECB mode with zero-byte padding. The key is the UTF-8 bytes of the literal above.
        val cipher = Cipher.getInstance("DES/ECB/ZeroBytePadding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)

        val decryptedBytes = cipher.doFinal(encryptedBytes)
        String(decryptedBytes, Charsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        // format(e) puts the exception's toString() into the decrypt_error template.
        val message = context.resources.getString(R.string.decrypt_error).format(e)
        MessageDialog.build()
            .setTitleIcon(R.drawable.ic_close)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelButton(R.string.close)
            .show()
        "Decrypt Error"
    }
}

/**
 * Walks every top-level entry of the cache directory and adds up the lengths of regular files
 * only, so directories add nothing themselves. For example, a.txt of 100 bytes plus a folder
 * holding b of 50 bytes gives 150.
 */
fun getCacheSize(context: Context): Long {
    var size: Long = 0
    val files = context.cacheDir.listFiles()
    // listFiles() returns null when the directory cannot be listed, and the result is then 0.
    if (files != null) {
        for (file in files) {
            size += file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        }
    }
    return size
}

fun getColor(context: Context, colorId: Int): Int = ContextCompat.getColor(context, colorId)

/**
 * Candidates are collected only while push is enabled and the stored push token is non-empty. When
 * no token is stored, AppConfig.pushKeyPrefix is measured instead. The result keeps only
 * candidates not yet granted, so it is empty when push is off or everything is granted.
 */
fun getMissingPermissions(context: Context): ArrayList<String> {
    val permissions = ArrayList<String>()

    val checkedPermissions = ArrayList<String>()


    if ((Preferences.getInstance().preferenceHelper.sharedPreferences.getBoolean(
            "pref_push_enabled",
            AppConfig.pushEnabledDefault
        )) && Preferences.getInstance().preferenceHelper.getString(
            "pref_push_pole_token",
            AppConfig.pushKeyPrefix
        ).length
        > 0
    ) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never list
        // it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkedPermissions.add("android.permission.POST_NOTIFICATIONS")
        }
        if ((Preferences.getInstance().preferenceHelper.sharedPreferences.getBoolean(
                "pref_push_location_based_features",
                AppConfig.pushLocationDefault
            )) && (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        ) {
            checkedPermissions.add("android.permission.ACCESS_COARSE_LOCATION")
        }
    }

    for (p in checkedPermissions) {
        if (!hasPermission(context, p)) {
            permissions.add(p)
        }
    }
    return permissions
}

/**
 * Screen width in dp divided by the preferred column width in dp, truncated. For example, 1080 px
 * at density 2.75 is about 392.7 dp, and a pref of 120 gives 3.27, which becomes 3 columns.
 */
fun getGridColumnCount(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    val pxWidth = displayMetrics.widthPixels.toFloat()
    val densityDP = displayMetrics.density
    // The stored float is truncated to Int before the division. A value below 1 becomes 0, the
    // float division yields Infinity, and toInt() then gives Int.MAX_VALUE.
    return (pxWidth / densityDP / Preferences.getInstance().preferenceHelper.sharedPreferences
        .getFloat("pref_grid_width", AppConfig.autoScrollDelayMs).toInt())
        .toInt()
}

/**
 * Returns 0 when the package has no resource of that name and type.
 */
fun getResourceId(context: Context, name: String, type: String?): Int =
    context.resources.getIdentifier(name, type, context.packageName)

/**
 * Hyphens become underscores and "t" is prefixed, so "my-icon" is looked up as "tmy_icon". If that
 * fails, up to three shorter names from UiHelper.trimLastSegment are tried in turn, each only
 * while the current name still has an underscore. The first non-zero id wins, and 0 means nothing
 * matched.
 */
fun findMipmapId(context: Context, name: String): Int {
    val p = Pattern.compile("-")
    val rep = p.matcher(name).replaceAll("_")
    var mipName = ("t").plus(rep)
    var r = getResourceId(context, mipName, "mipmap")
    if (r != 0) {
        Log.d("App", "t" + rep + "   exact match")
        return r;

    }


    //go one level up
    if (mipName.contains("_")) {
        Log.d("App", "l1 before: " + mipName)
        mipName = UiHelper.trimLastSegment(mipName)
        Log.d("App", "l1 after: " + mipName)

        r = getResourceId(context, mipName, "mipmap")
        if (r != 0) {
            Log.d("App", "t" + rep + "   mother match " + mipName)
            return r;
        }
    }

    //go one more level up
    if (mipName.contains("_")) {
        Log.d("App", "l2 before: " + mipName)
        mipName = UiHelper.trimLastSegment(mipName)
        Log.d("App", "l2 after: " + mipName)

        r = getResourceId(context, mipName, "mipmap")
        if (r != 0) {
            Log.d("App", "t" + rep + "   2level mother match " + mipName)
            return r;
        }
    }
    if (mipName.contains("_")) {
        Log.d("App", "l3 before: " + mipName)
        mipName = UiHelper.trimLastSegment(mipName)
        Log.d("App", "l3 after: " + mipName)

        r = getResourceId(context, mipName, "mipmap")
        if (r != 0) {
            Log.d("App", "t" + rep + "   3level mother match " + mipName)
            return r;
        }
    }


    Log.d("App", "t" + mipName + "   no match")


    // no match found
    return 0

}

@SuppressLint("MissingPermission")
fun isNetworkConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        // From API 23, true only when the active network reports cellular or Wi-Fi transport. An
        // active network with only another transport, such as Ethernet, yields false.
        val activeNetwork = cm!!.activeNetwork
        if (activeNetwork != null) {
            // connected to the internet
            val capabilities = cm.getNetworkCapabilities(activeNetwork)

            return capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
        return false
    } else {
        // Below API 23 the deprecated NetworkInfo is used, and any connected active network
        // counts.
        @Suppress("DEPRECATION") val networkInfo = cm!!.activeNetworkInfo
        @Suppress("DEPRECATION") return networkInfo != null && networkInfo.isConnected
    }
}

fun hasPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

fun hasNotificationPermission(context: Context): Boolean {
    // Before API 33 notifications need no runtime grant, so true is returned.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)
    }
    return true
}

fun openCustomTab(activity: FragmentActivity, url: String) {
    val uri = Uri.parse(url)

    val intentBuilder = CustomTabsIntent.Builder()


    intentBuilder.setShowTitle(
        Preferences.getInstance().preferenceHelper.sharedPreferences
            .getBoolean("pref_custom_tabs_show_title", AppConfig.customTabsShowTitleDefault)
    )
    intentBuilder.setUrlBarHidingEnabled(
        Preferences.getInstance().preferenceHelper.sharedPreferences
            .getBoolean("pref_custom_tabs_fading_toolbar", AppConfig.customTabsFadingToolbarDefault)
    )

    intentBuilder.setDownloadButtonEnabled(
        Preferences.getInstance().preferenceHelper.sharedPreferences
            .getBoolean("pref_custom_tabs_download_button", AppConfig.customTabsDownloadButtonDefault)
    )
    intentBuilder.setBookmarksButtonEnabled(
        Preferences.getInstance().preferenceHelper.sharedPreferences
            .getBoolean("pref_custom_tabs_bookmarks_button", AppConfig.customTabsBookmarksButtonDefault)
    )

    l02.r(-591312319492L)
    // getApplicationLocales() is empty when no per-app locale is set, and [0] then returns null.
    // In that case the first configuration locale is used, through the pre-N single-locale field
    // on older devices.
    var currentLocale = AppCompatDelegate.getApplicationLocales()[0]
    if (currentLocale == null) {
        currentLocale = (if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION") activity.resources.configuration.locale
        })
    }
    intentBuilder.setTranslateLocale(currentLocale)


    // Keeps a side-sheet tab from being maximized by the user.
    intentBuilder.setActivitySideSheetMaximizationEnabled(false)

    // The share button follows the preference: the default share state when enabled, otherwise
    // off.
    intentBuilder.setShareState(
        if (Preferences.getInstance().preferenceHelper.sharedPreferences
                .getBoolean("pref_custom_tabs_share_button", AppConfig.customTabsShareButtonDefault)
        ) CustomTabsIntent.SHARE_STATE_DEFAULT
        else CustomTabsIntent.SHARE_STATE_OFF
    )


    intentBuilder.build().launchUrl(activity, uri)
}
