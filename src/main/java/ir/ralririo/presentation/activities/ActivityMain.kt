package ir.ralririo.presentation.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.ActivityMainBinding
import ir.tapsell.plus.AppConfig
import ir.tapsell.plus.ExitDialogHandler
import ir.tapsell.plus.ExitMethod
import ir.tapsell.plus.Preferences
import ir.tapsell.plus.StoreLinksKt
import ir.tapsell.plus.v71

class ActivityMain : BaseActivity() {
    private val activityMain = this
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private var intentHappen = false


    /**
     * The about button and the drawer's about item open the same ActivityContent page, with
     * page=true and id=1.
     */
    private fun clickListeners() {
        binding.listBtn.setOnClickListener {
            startActivity(
                Intent(activityMain, ActivityMenu::class.java)
            )
        }
        binding.about.setOnClickListener {
            intentHappen = true
            startActivity(
                Intent(activityMain, ActivityContent::class.java)
                    .putExtra("page", true)
                    .putExtra("id", 1)
            )
        }

        binding.settings.setOnClickListener {
            intentHappen = true
            startActivity(
                Intent(activityMain, ActivitySettings::class.java)
            )
        }

        binding.rate.setOnClickListener {
            StoreLinksKt.openRatePage(this, binding.root)
        }
        binding.fav.setOnClickListener {
            intentHappen = true
            startActivity(
                Intent(activityMain, ActivityFavorites::class.java)
            )
        }
    }

    private fun drawerBuilder() {
        // Every item closes the drawer afterwards. Returning true marks the tapped item as
        // selected.
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_fav -> {
                    intentHappen = true
                    startActivity(
                        Intent(activityMain, ActivityFavorites::class.java)
                    )
                }

                R.id.nav_search -> {
                    intentHappen = true
                    startActivity(
                        Intent(activityMain, ActivitySearch::class.java)
                    )
                }

                R.id.nav_about -> {
                    intentHappen = true
                    startActivity(
                        Intent(activityMain, ActivityContent::class.java)
                            .putExtra("page", true)
                            .putExtra("id", 1)
                    )
                }

                R.id.nav_more_apps -> {
                    StoreLinksKt.openAppsPage(this, binding.root)
                }

                R.id.nav_settings -> {
                    intentHappen = true
                    startActivity(
                        Intent(activityMain, ActivitySettings::class.java)
                    )
                }

                R.id.nav_exit -> {
                    // Finishes this activity and the ones below it in the task that share its
                    // affinity.
                    finishAffinity()
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
    }

    /**
     * The callback is enabled only when the exit method is not Predictive. When disabled, back goes
     * to the default handling. Its enabled state is set once here and never changed in this class.
     * The callback is tied to this activity's lifecycle, so it is removed on destroy.
     */
    private fun initBackPressed() {
        onBackPressedDispatcher.addCallback(
            activityMain, object : OnBackPressedCallback(
                Preferences.getInstance().exitMethod != ExitMethod.Predictive
            ) {

                override fun handleOnBackPressed() {
                    // An open drawer is closed first. Only a back press with the drawer closed
                    // reaches ExitDialogHandler.
                    if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                        binding.drawerLayout.closeDrawer(GravityCompat.START)
                    else
                        ExitDialogHandler(activityMain, activityMain, binding.root)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.app_name)
        initBackPressed()

        v71.m(activityMain, window, 0, null, 28)
        v71.b(this)

        // The same string is used for both the open and close accessibility descriptions.
        // syncState comes after the listener is added so the indicator matches the drawer's
        // current state.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.app_name,
            R.string.app_name
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // With the classic drawer off, the user cannot swipe the drawer open and the toolbar shows
        // no drawer indicator. AppConfig.U is the default when the preference is unset.
        if (!Preferences.getInstance().preferenceHelper.sharedPreferences.getBoolean(
                "pref_classic_drawer",
                AppConfig.U
            )
        ) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            toggle.isDrawerIndicatorEnabled = false
        }
        // AppConfig.T is the default when the preference is unset.
        if (!Preferences.getInstance().preferenceHelper.sharedPreferences.getBoolean(
                "pref_classic_header",
                AppConfig.T
            )
        ) {
            binding.header.visibility = View.GONE
        }

        drawerBuilder()
        clickListeners()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        if (item.itemId == R.id.search) {
            intentHappen = true
            startActivity(
                Intent(activityMain, ActivitySearch::class.java)
            )
            return true
        }

        // Only search is consumed here; every other item goes to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
