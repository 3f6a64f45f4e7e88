/*
 * Shows a list-style menu inside a nav host, with a toolbar title that follows the current
 * destination and a standard banner ad. An optional arrange extra makes onCreate navigate straight
 * to that list. A destination listener decides whether the screen is at home, which sets the Up
 * arrow, the title and whether back opens the exit dialog. isHomePage is fixed when the activity
 * is built and also hides the favorites action when false.
 */
package ir.ralririo.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.navigation.NavController
import androidx.navigation.findNavController
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.ActivityMenuBinding
import ir.ralririo.presentation.adapter.MenuAdapter
import ir.tapsell.plus.AppConfig
import ir.tapsell.plus.DialogStyle
import ir.tapsell.plus.ExitDialogHandler
import ir.tapsell.plus.NavigateListDirections
import ir.tapsell.plus.Preferences
import ir.tapsell.plus.StandardBannerAd
import ir.tapsell.plus.l02
import ir.tapsell.plus.v71

class ActivityMenu : BaseActivity() {
    val context: Context = this
    private val activityMenu = this
    var adapter: MenuAdapter? = null
    private val binding: ActivityMenuBinding by lazy { inflateBinding() }
    /**
     * Read lazily from the launching intent, with a fallback string when the extra is absent.
     */
    private val arrangeName: String by lazy { readArrangeName() }
    private val arrange: String by lazy { readArrange() }
    /**
     * Lazy, so the first access must come after setContentView in onCreate.
     */
    private val navController: NavController by lazy { findNavController() }
    private var intentHappen = false
    private var isHome = true

    /**
     * Evaluated once at construction, so a later change to the home page preference only takes
     * effect in a new instance.
     */
    private val isHomePage = Preferences.getInstance().homePage == DialogStyle.Menu
    private val standardBannerAd: StandardBannerAd by lazy {
        StandardBannerAd(
            activityMenu,
            layoutInflater
        )
    }

    private fun readArrangeName(): String {
        return intent.getStringExtra(l02.r(-14867783611396L)) ?: l02.r(-14923618186244L)
    }

    private fun readArrange(): String {
        return intent.getStringExtra(l02.r(-14829128905732L)) ?: l02.r(-14863488644100L)
    }

    private fun inflateBinding(): ActivityMenuBinding {
        return ActivityMenuBinding.inflate(layoutInflater)
    }

    private fun findNavController(): NavController {
        return this.findNavController(R.id.nav_host_fragment)
    }

    /**
     * Starts disabled. The destination listener enables it only while isHome is true, so back
     * shows the exit dialog there and otherwise pops the nav stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            ExitDialogHandler(activityMenu, activityMenu, binding.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        // With an empty arrange, or none handed on, the graph's start destination is kept.
        if (arrange.isNotEmpty() && intent.hasExtra(l02.r(-14829128905732L))) {
            // The list layout preference value is passed along with the arrange and its name.
            navController.navigate(
                NavigateListDirections(arrange, Preferences.getInstance().listLayout.value, arrangeName)
            )
        }

        if (isHomePage)
            v71.b(activityMenu)

        v71.m(activityMenu, window, 0, null, 28)
        // NavController also calls a newly added listener for the destination that is already
        // current, so the toolbar and callback state are set right away.
        navController.addOnDestinationChangedListener { _, _, arguments ->
            val title = arguments?.getString(l02.r(-15138366551044L))
            val nestedArg = arguments?.getString(l02.r(-15194201125892L))
            // Only the top level of the home menu counts as home
            isHome = (nestedArg.isNullOrEmpty()) && isHomePage
            backPressedCallback.isEnabled = isHome
            supportActionBar?.setDisplayHomeAsUpEnabled(!isHome)
            // With no title argument, the title falls back to app_name when this is the home page
            // and to seasons otherwise.
            if (title.isNullOrEmpty()) supportActionBar?.setTitle(
                if (isHomePage) R.string.app_name
                else
                    R.string.seasons
            )
            else supportActionBar?.title = title
        }

        standardBannerAd.show(
            binding.standardBanner, Preferences.getInstance().preferenceHelper.getString(
                "pref_ad_menu_zone_id",
                AppConfig.p
            )
        )

        // Bound to this activity's lifecycle, so the dispatcher drops the callback on destroy.
        onBackPressedDispatcher.addCallback(activityMenu, backPressedCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu, menu)
        // The favorites action stays visible only when this menu is the home page.
        menu.findItem(R.id.favorites).apply {
            if (!isHomePage) {
                isVisible = false
            }
        }

        return true
    }

    override fun onDestroy() {
        standardBannerAd.remove()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        if (item.itemId == R.id.search) {
            intentHappen = true
            startActivity(
                Intent(activityMenu, ActivitySearch::class.java)
            )
            return true
        } else if (item.itemId == R.id.favorites) {
            intentHappen = true
            startActivity(
                Intent(activityMenu, ActivityFavorites::class.java)
            )
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Up goes through the back dispatcher, so it follows the same callback rules as the back
     * button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
