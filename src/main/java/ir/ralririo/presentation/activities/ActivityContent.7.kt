package ir.ralririo.presentation.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.EdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.SnackbarContentLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import ir.ralririo.App
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.QuickSettingsBinding
import ir.tapsell.plus.aj0
import ir.tapsell.plus.b1
import ir.tapsell.plus.bl
import ir.tapsell.plus.bm0
import ir.tapsell.plus.ej1
import ir.tapsell.plus.f5
import ir.tapsell.plus.g1
import ir.tapsell.plus.i1
import ir.tapsell.plus.i51
import ir.tapsell.plus.j1
import ir.tapsell.plus.kl
import ir.tapsell.plus.ky0
import ir.tapsell.plus.l02
import ir.tapsell.plus.m91
import ir.tapsell.plus.pq
import ir.tapsell.plus.q1
import ir.tapsell.plus.r1
import ir.tapsell.plus.s0
import ir.tapsell.plus.t0
import ir.tapsell.plus.v71
import ir.tapsell.plus.vo
import ir.tapsell.plus.wt0
import ir.tapsell.plus.y60
import ir.tapsell.plus.ya0
import ir.tapsell.plus.za
import ir.tapsell.plus.zx
import java.util.LinkedHashSet

class ActivityContent : BaseActivity() {
    var toolbarMenu: Menu? = null

    var arrange: String? = null
    var fullArrange: String = l02.r(-15980180141060L)
    var parentLockArrange: String = l02.r(-15984475108356L)

    private val isPageDelegate: ya0 = za.x(b1(this, 6))

    var whichVoicePlayer = 0
    var whichVideoPlayer = 0

    var whichPdf = 0

    @JvmField
    val activityContent = this

    var article: f5? = null

    var intentHappen = false
    var search = false

    var isWebView = false
    var webView: WebView? = null

    var posInList = 0

    lateinit var fontFamily: zx
    lateinit var tvs: ArrayList<TextView>
    lateinit var tvsBold: ArrayList<TextView>
    lateinit var buttons: ArrayList<Button>
    lateinit var itemsInThisSeason: List<y60>
    lateinit var textForShare: String
    lateinit var bottomDialogs: MutableList<BottomDialog>
    lateinit var messageDialogs: MutableList<MessageDialog>

    private val nativeBannerAd = aj0(this)

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            doBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on only from API 35, and before super.onCreate and
        // setContentView, so the window is set up before any view is attached.
        if (Build.VERSION.SDK_INT >= 35) {
            EdgeToEdge.enable(this)
        }

        super.onCreate(savedInstanceState)

        // Keep-screen-on defaults to true when the preference has never been written.
        setKeepScreenOn(getSharedPreferences(l02.r(-1862622639108L), Context.MODE_PRIVATE).getBoolean(l02.r(-2274939499524L), true))
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Reset on every creation, so a value from an earlier instance never carries over.
        intentHappen = false

        // Started in lifecycleScope, so the coroutine is cancelled when this activity is
        // destroyed.
        bl.w(lifecycleScope, null, q1(this, null, 0), 3)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.content, menu)
        this.toolbarMenu = menu

        val favorites = menu.findItem(R.id.favorites)

        // Either condition hides the quick settings entry; wt0.s().u() also hides the share row in
        // quickSettings.
        if (!wt0.s().C().i().getBoolean("pref_quick_settings", i51.k0) || wt0.s().u()) {
            menu.findItem(R.id.more).setVisible(false)
        }

        // Pages never show the favorites item. For anything that is not a page, article must
        // already be set here, or article!! throws.
        if (isPage()) {
            favorites.setVisible(false)
        } else {
            val id = article!!.a
            val key = l02.r(-2399493551108L)
            // Fallback when the key is absent. Favorites are stored as the string form of the
            // article id, and the returned set is only read here.
            val emptySet: Set<String> = LinkedHashSet()
            val savedStringSet: Set<String> = activityContent.getSharedPreferences(l02.r(-1914162246660L), Context.MODE_PRIVATE)
                .getStringSet(key, emptySet) ?: emptySet
            if (savedStringSet.contains(id.toString())) {
                favorites.setTitle(R.string.fav_remove)
                favorites.setIcon(R.drawable.ic_bookmark_filled)
            } else {
                favorites.setTitle(R.string.fav_add)
                favorites.setIcon(R.drawable.ic_bookmark_plus)
            }
        }

        val searchView = menu.findItem(R.id.search_bar).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Characters up to ' ' are trimmed first. If wt0.s().F() is 3, "  ab " trims to
                // "ab" (length 2) and is rejected. Returning false leaves the submit to
                // SearchView's default handling.
                if (query.trim { it <= ' ' }.length < wt0.s().F()) {
                    search = false
                    ky0.f(
                        binding.root, String.format(
                            getString(R.string.search_min_length),
                            wt0.s().F()
                        ),
                        -1
                    ).h()
                    return false
                }
                search = true
                // Highlights are cleared from both lists before any new ones are applied, so
                // matches from the previous query never remain.
                for (i in tvs.indices) {
                    val textView = tvs[i]
                    highlightRemover(textView)
                }
                for (i in tvsBold.indices) {
                    val textViewBold = tvsBold[i]
                    highlightRemover(textViewBold)
                }
                for (i in tvs.indices) {
                    highLightHandlerTvs(i, query)
                }
                for (i in tvsBold.indices) {
                    highLightHandlerTvsBold(i, query)
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
        searchView.setOnCloseListener(t0(this))
        return true
    }

    override fun onDestroy() {
        // An exception anywhere in the try block skips the remaining steps, but super.onDestroy
        // still runs.
        standardBannerAd.a()
        // Passes every native ad response id of this page to the ad handler
        for (responseId in nativeBannerAd.b as ArrayList<String>) {
            val activity = nativeBannerAd.a
            val adHandler = kl.e_2
            if (adHandler != null) {
                adHandler.e(activity, responseId)
            }
        }
        try {
            for (i in App.mp.indices) {
                val mp = App.mp[i] as m91
                // Each player is released and then nulled, so nothing later touches a released
                // instance.
                if (mp.n != null) {
                    mp.n!!.release()
                }
                mp.n = null

                val worker = mp.w
                if (worker != null) {
                    val executorHolder = worker as pq
                    executorHolder.r.execute(ej1(20, executorHolder, null))
                }
            }
            // Reset together with the list clear, so no index can point into the emptied list.
            App.selectedIndex = -1
            App.mp.clear()

            // Read before super.onDestroy, while the binding still holds the scroll view.
            scrollY = binding.nestedScrollView.scrollY

            // Pages and articles save under different keys. The -1 fills the slot that onPause
            // uses for a voice id.
            if (isPage()) {
                v71.o(activityContent, l02.r(-21761206121476L), id, -1, scrollY)
            } else {
                v71.o(activityContent, l02.r(-21769796056068L), id, -1, scrollY)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.favorites) {
            // Favorite state is read from preferences at click time, not from the current icon.
            val id = article!!.a
            val key = l02.r(-2399493551108L)
            val emptySet: Set<String> = LinkedHashSet()
            val savedStringSet: Set<String> = activityContent.getSharedPreferences(l02.r(-1914162246660L), Context.MODE_PRIVATE)
                .getStringSet(key, emptySet) ?: emptySet
            if (savedStringSet.contains(id.toString())) {
                removeFavorite(menuItem)
            } else {
                addFavorite(menuItem)
            }
            return true
        }

        if (menuItem.itemId == R.id.more) {
            quickSettings()
            return true
        }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        super.onPause()

        // Only playing players are paused, but the seek position is saved whenever the preference
        // allows, even for paused ones.
        for (i in App.mp.indices) {
            val mp = App.mp[i] as m91
            if (mp.mediaPlayer != null) {
                val mediaPlayer = mp.mediaPlayer
                if (mediaPlayer!!.isPlaying) {
                    mp.j()
                }
                if (wt0.s().C().i().getBoolean("pref_save_voice_seek_position", i51.y0
                    )
                ) {
                    v71.o(
                        activityContent,
                        l02.r(-21778385990660L),
                        id,
                        mp.voiceId,
                        mp.mediaPlayer!!.currentPosition
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This flag lives in the companion object, so every instance of this activity shares it.
        showContentIsAlive = true
    }

    override fun onStop() {
        super.onStop()
        showContentIsAlive = false
    }

    override fun onSupportNavigateUp(): Boolean {
        doBackPressed()
        return true
    }

    @SuppressLint("InflateParams")
    fun quickSettings() {
        val bottomDialog = BottomDialog.build()
        val binding = QuickSettingsBinding.inflate(getLayoutInflater())

        bottomDialog.setTitle(R.string.settings)
        bottomDialog.setCustomView(r1(binding.getRoot()))
        bottomDialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
            override fun onDismiss(dialog: BottomDialog?) {
                if (dialog != null) {
                    bottomDialogs.remove(dialog)
                }
            }

            override fun onShow(dialog: BottomDialog?) {
                if (dialog != null) {
                    bottomDialogs.add(dialog)
                }
                // The callback is enabled whenever a quick settings dialog is shown.
                backPressedCallback.isEnabled = true // The quick settings dialog has opened, let's enable the callback.
            }
        })

        val cardStyle = wt0.s().x()
        // A close button is added only for card styles other than MaterialYou and Material.
        if (cardStyle != vo.MaterialYou && cardStyle != vo.Material) {
            bottomDialog.setCancelButton(R.string.close)
        }

        if (isWebView) {
            binding.mFontLayout.visibility = View.GONE
            binding.mFontSizeLayout.visibility = View.GONE
        }

        if (isPage() || isWebView || wt0.s().u()) binding.mShare.visibility = View.GONE

        binding.themeLayout.visibility = if (wt0.s().C().i()
                .getBoolean("pref_change_theme_settings", i51.F0)
        ) View.VISIBLE else View.GONE

        // Bounds are cut to whole numbers: 12.7 becomes 12.0. They are set before the value
        // further down because Material Slider rejects a value outside its range.
        binding.mSliderFontSize.valueFrom = wt0.s().C().i()
            .getFloat("pref_minimum_font_size", i51.K0).toInt().toFloat()
        binding.mSliderFontSize.valueTo = wt0.s().C().i()
            .getFloat("pref_maximum_font_size", i51.L0).toInt().toFloat()

        val themeList: MutableList<String> = ArrayList()
        themeList.add(getString(R.string.settings_theme_light))
        themeList.add(getString(R.string.settings_theme_dark))
        // The list length depends on the API level: 2 below O, 3 on O to P, 4 from Q. The index
        // from v71.k must fall inside it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            themeList.add(getString(R.string.settings_theme_auto_battery))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            themeList.add(getString(R.string.settings_theme_follow_system))
        }
        binding.currentTheme.text = themeList[v71.k(activityContent)]

        binding.themeLayout.setOnClickListener(g1(0, themeList, this))

        val font = zx.entries

        val title = ArrayList<String>()
        for (fnt in font) {
            title.add(fnt.title)
        }

        binding.currentFont.text = fontFamily.title

        binding.mFontLayout.setOnClickListener { view: View ->
            onFontLayoutClick(title, activityContent, font, binding, view)
        }
        binding.mSliderFontSize.E(i1(this, 0))
        binding.mSliderFontSize.value = size.toFloat()

        // The preference can hide share independently; either this check or the earlier one hides
        // the row.
        if (!wt0.s().C().i().getBoolean("pref_share_articles", i51.l0
            )
        ) {
            binding.mShare.visibility = View.GONE
        }

        binding.mShare.setOnClickListener(j1(bottomDialog, this, 0))

        if (!wt0.s().C().i().getBoolean("pref_content_jumpers", i51.q0
            )
        ) {
            binding.mGoUp.visibility = View.GONE
            binding.mGoDown.visibility = View.GONE
        }

        binding.mGoUp.setOnClickListener(j1(bottomDialog, this, 1))
        binding.mGoDown.setOnClickListener(j1(bottomDialog, this, 2))

        bottomDialog.show()
    }

    fun removeFavorite(menuItem: MenuItem) {
        val id = article!!.a
        val strings = v71.d(activityContent)
        strings.remove(id.toString())
        v71.l(activityContent, strings)
        menuItem.setIcon(R.drawable.ic_bookmark_plus)
        menuItem.setTitle(R.string.fav_add)

        val snackbar = ky0.g(binding.root, R.string.remove_fav, 0)
        val undoListener = s0(this, menuItem, 1)
        val undoText = snackbar.h.getText(R.string.undo)
        // Shows the undo action only when its label is not empty
        val actionView = (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView
        // An empty undo label hides the action and clears its listener, so a stale undo can never
        // fire.
        if (!TextUtils.isEmpty(undoText)) {
            snackbar.B = true
            actionView.visibility = View.VISIBLE
            actionView.text = undoText
            actionView.setOnClickListener(g1(4, snackbar, undoListener))
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
            snackbar.B = false
        }
        snackbar.h()
    }

    var scrollY = 0

    var size = 0
    var space = 0

    var paramsLink: LinearLayout.LayoutParams? = null
    var params: LinearLayout.LayoutParams? = null
    var paramsVideo: LinearLayout.LayoutParams? = null
    var paramsB: LinearLayout.LayoutParams? = null

    var page: bm0? = null
    var restartFromTheme = false

    fun isPage(): Boolean {
        // The delegate's value is cast to Boolean on every call.
        return isPageDelegate.value as Boolean
    }

    companion object {
        private var showContentIsAlive = false
    }
}
