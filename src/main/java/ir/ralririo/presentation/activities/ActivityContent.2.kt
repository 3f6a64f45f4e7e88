package ir.ralririo.presentation.activities

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import ir.ralririo.App
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.tapsell.plus.i51
import ir.tapsell.plus.l02
import ir.tapsell.plus.m91
import ir.tapsell.plus.wt0
import kotlinx.coroutines.launch

// Part of ActivityContent: its toolbar and bottom-bar setup, the scroll and menu
// handlers and the copy and shortcut checks. Members used here but declared in
// other parts:
//   fun getBinding(): ActivityContentBinding
//   fun getStandardBannerAd(): fz0
//   fun getId(): Int
//   fun isPage(): Boolean
//   fun quickSettings()
//   private fun highlightRemover(view: TextView)
//   private fun navigateToNextPost()
//   private fun navigateToPreviousPost()
//   private fun shareContent()
//   private fun requestCreateShortcut()
class ActivityContent : BaseActivity() {

    @JvmField
    val tag: String = l02.r(-15911460664324L)

    // Variables
    private var isWebView: Boolean = false

    private var params: LinearLayout.LayoutParams? = null
    private lateinit var tvs: ArrayList<TextView>
    private lateinit var tvsBold: ArrayList<TextView>

    private var size: Int = -1
    private var webView: WebView? = null

    private fun initView() {
        getBinding().jumpToNextLayout.visibility = View.INVISIBLE
        getStandardBannerAd().b(
            getBinding().standardBanner, wt0.s().C().k("pref_ad_content_zone_id", i51.q)
        )

        // tooltipText needs API 26. The play listener is set inside this check too, so below API
        // 26 the play button has no click handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getBinding().musicBarClose.tooltipText = this.getString(R.string.close)
            getBinding().musicBarPrev.tooltipText = this.getString(R.string.next)
            getBinding().musicBarNext.tooltipText = this.getString(R.string.prev)
            // Toggles playback of the voice that is currently selected in the app
            getBinding().musicBarPlay.setOnClickListener {
                try {
                    // first throws when no player matches playingVoiceId, and the catch below
                    // turns that into an unknown-error tip.
                    val voice = App.voicePlayers.first { it.voiceId == App.playingVoiceId }
                    val player = voice.n
                    if (player != null && player.isPlaying) {
                        voice.j()
                    } else {
                        voice.l()
                    }
                } catch (e: Exception) {
                    TipDialog.show(R.string.error_unknown, WaitDialog.TYPE.ERROR)
                }
            }
        }

        getBinding().searchBarClose.setOnClickListener {
            // tvs and tvsBold must be assigned before the search bar can be closed, since both are
            // lateinit.
            for (i in 0 until tvs.size) {
                highlightRemover(tvs[i])
            }
            for (i in 0 until tvsBold.size) {
                highlightRemover(tvsBold[i])
            }
            getBinding().searchBar.visibility = View.GONE
        }
        getBinding().fab.setOnClickListener {
            if (isWebView) {
                // When isWebView is true, webView must be non-null.
                webView!!.pageUp(true)
            } else {
                Log.d(tag, l02.r(-26176432501764L) + getBinding().nestedScrollView.scrollY)
                // Non-web content jumps to the top 300 ms later on the main looper.
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({ jumpContentToTop() }, 300L)
            }
        }
        if (wt0.s()
                .C().i()
                .getBoolean("pref_jump_to_top_fab", i51.r0)
            && !wt0.s()
                .C().i()
                .getBoolean("pref_jump_to_top_fab_fixed", false)
        ) {
            // The fab only hides and shows with scrolling when jump-to-top is enabled and not
            // fixed. A fixed fab stays visible. Scrolling down hides it and scrolling up shows it.
            getBinding().nestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    if (wt0.s().u()) {
                        if (scrollY > oldScrollY) {
                            lifecycleScope.launch {
                                getBinding().fab.hide()
                            }
                        } else {
                            // In this mode the fab is anchored to the bottom app bar again before
                            // it is shown.
                            val layoutParams =
                                getBinding().fab.layoutParams as CoordinatorLayout.LayoutParams
                            layoutParams.anchorId = getBinding().bottomAppBar.id
                            getBinding().fab.layoutParams = layoutParams
                            getBinding().fab.show()
                        }
                    } else if (scrollY > oldScrollY) {
                        getBinding().fab.hide()
                    } else {
                        getBinding().fab.show()
                    }
                }
            )
        }

        getBinding().bottomAppBar.setHideOnScroll(
            wt0.s().C().i()
                .getBoolean("pref_bottom_appbar_fading", i51.j0)
        )

        // Pages swap in their own menu before the preference checks below, so the removals apply
        // to whichever menu is shown.
        if (isPage()) {
            getBinding().bottomNavigation.menu.clear()
            getBinding().bottomNavigation.inflateMenu(R.menu.content_bottom_page)
        }

        val menu = getBinding().bottomNavigation.menu
        if (!wt0.s()
                .C().i()
                .getBoolean("pref_share_articles", i51.l0)
        ) menu.removeItem(R.id.action_share)
        if (!wt0.s()
                .C().i()
                .getBoolean("pref_quick_settings", i51.k0)
        ) menu.removeItem(R.id.action_settings)
        if (!wt0.s()
                .C().i()
                .getBoolean("pref_content_jumpers", i51.q0)
        ) menu.removeItem(R.id.action_jump_bottom)
        // Shortcut creation relies on ShortcutManager, which starts at API 25 (N_MR1), so the item
        // is removed below that level as well.
        if (!isShortcutAllowed() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) menu.removeItem(
            R.id.action_shortcut
        )

        getBinding().bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_next_post -> navigateToNextPost()
                R.id.action_previous_post -> navigateToPreviousPost()
                R.id.action_jump_bottom -> jumpToDown()
                R.id.action_share -> shareContent()
                R.id.action_shortcut -> requestCreateShortcut()
                R.id.action_settings -> quickSettings()
            }
            // Returning true shows the tapped item as selected.
            true
        }
    }

    // Utils :: Copy Shortcut JumpTo Bottom\Top
    private fun isCopyAllowed(): Boolean {
        // The page with id 1 never allows copying. Other pages and articles each read their own
        // preference.
        return if (isPage() && getId() == 1) false
        else if (isPage() && getId() != 1) wt0.s()
            .C().i()
            .getBoolean("pref_copy_page_content", i51.p0)
        else wt0.s()
            .C().i()
            .getBoolean("pref_copy_article_content", i51.o0)
    }

    private fun isShortcutAllowed(): Boolean {
        // The same rule as copying: page id 1 never gets a shortcut, and other pages and articles
        // use separate preferences.
        return if (isPage() && getId() == 1) false
        else if (isPage() && getId() != 1) wt0.s()
            .C().i()
            .getBoolean("pref_create_shortcut_for_pages", i51.n0)
        else wt0.s()
            .C().i()
            .getBoolean("pref_create_shortcut_for_articles", i51.m0)
    }

    private fun jumpToDown() {
        if (isWebView) webView!!.pageDown(true)
        else Handler(
            Looper.getMainLooper()
        ).postDelayed({ scrollContentToBottom() }, 300L)
    }

    private fun jumpToUp() {
        if (isWebView) webView!!.pageUp(true)
        else Handler(
            Looper.getMainLooper()
        ).postDelayed({ jumpContentToTop() }, 300L)
    }

    // ==== Utils :: Nested
    private fun isPageFromIntent(): Boolean =
        intent.getBooleanExtra(l02.r(-24501395256324L), false)

    // Listener Helpers
    private fun scrollContentToBottom() {
        getBinding().nestedScrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun jumpContentToTop() {
        // A zero-velocity fling replaces any fling still running, so leftover momentum doesn't
        // carry the view away from the smooth scroll to the top.
        getBinding().nestedScrollView.fling(0)
        getBinding().nestedScrollView.smoothScrollTo(0, 0)
    }
}
