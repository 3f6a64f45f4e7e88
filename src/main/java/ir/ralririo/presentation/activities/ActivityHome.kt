/*
 * Hosts the app's bottom-navigation home screen and a standard banner ad. onCreate inflates the
 * lazy binding, links the toolbar and bottom navigation view to the nav host's controller, and
 * then shows the banner. onDestroy removes the banner before the activity is torn down.
 */
package ir.ralririo.presentation.activities

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.ActivityHomeBinding
import ir.tapsell.plus.AppConfig
import ir.tapsell.plus.Preferences
import ir.tapsell.plus.StandardBannerAd
import ir.tapsell.plus.v71

class ActivityHome : BaseActivity() {


    private val activityHome = this
    /**
     * Built lazily, so the banner is only created when onCreate first calls show.
     */
    private val standardBannerAd: StandardBannerAd by lazy {
        StandardBannerAd(
            activityHome,
            layoutInflater
        )
    }
    private val binding: ActivityHomeBinding by lazy {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on only from API 35, and before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            enableEdgeToEdge()
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setTitle(R.string.app_name)
        // These four destinations count as top level, so the toolbar shows no Up arrow on any of
        // them.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.navigation_home, R.id.navigation_favorites,
            R.id.navigation_search, R.id.navigation_settings
        ).build()
        // This lookup only works after setContentView has put the nav host fragment into the
        // layout.
        val navController = Navigation.findNavController(activityHome, R.id.nav_host_fragment)
        NavigationUI.setupActionBarWithNavController(activityHome, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.navView, navController)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimaryVariant)

        v71.b(activityHome)


        // The zone id comes from the "pref_ad_home_zone_id" preference, with AppConfig.o used when
        // that preference is unset.
        standardBannerAd.show(
            binding.standardBanner, Preferences.getInstance().preferenceHelper.getString(
                "pref_ad_home_zone_id",
                AppConfig.o
            )
        )
    }

    override fun onDestroy() {
        // The banner is removed before super.onDestroy, while the activity is still alive.
        standardBannerAd.remove()
        super.onDestroy()
    }
}
