package ir.ralririo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.ralririo.presentation.activities.ActivityContent
import ir.ralririo.presentation.activities.ActivityFavorites
import ir.ralririo.presentation.activities.ActivityHome
import ir.ralririo.presentation.activities.ActivityMenu
import ir.ralririo.presentation.activities.ActivitySearch
import ir.ralririo.presentation.fragments.FragmentList
import ir.ralririo.utils.AppDatabase
import ir.tapsell.plus.ExitDialogHandler
import ir.tapsell.plus.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The modern home (bottom tabs and its rows) and the category browser, from the home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeAndMenuTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshSettings() {
        // Preferences keeps the first App it saw; each test has its own App.
        Preferences.legacyInstance = null
        ExitDialogHandler.messageDialog = null
    }

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun prefs(vararg pairs: Pair<String, String>) {
        val edit = PreferenceManager.getDefaultSharedPreferences(app).edit()
        pairs.forEach { edit.putString(it.first, it.second) }
        edit.commit()
    }

    private fun rows(list: RecyclerView): List<View> {
        ShadowLooper.idleMainLooper()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun title(row: View) = row.requireViewById<TextView>(R.id.title).text.toString()

    private fun click(list: RecyclerView, text: String) =
        rows(list).first { title(it) == text }.requireViewById<View>(R.id.item_view).performClick()

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** Rows of the list fragment on screen, once its query on Dispatchers.IO has filled them in. */
    private fun menuRows(menu: ActivityMenu, count: Int): RecyclerView {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            ShadowLooper.idleMainLooper()
            val host = menu.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            val list = host.childFragmentManager.primaryNavigationFragment as FragmentList
            val rv = list.binding.recyclerView
            if (rv.adapter != null && rows(rv).size == count) return rv
            assertTrue("rows of the level did not arrive", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    // The bottom tabs open their screens; the home shows the app name without up arrow.
    @Test
    fun modernHomeTabsOpenTheirScreens() {
        prefs("pref_home_page" to "Modern")
        val controller = Robolectric.buildActivity(ActivityHome::class.java).setup()
        val home = controller.get()
        val nav = home.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.navigation_home, nav.currentDestination!!.id)
        assertEquals(home.getString(R.string.app_name), home.supportActionBar!!.title.toString())
        val tabs = home.requireViewById<BottomNavigationView>(R.id.nav_view)
        for (tab in listOf(R.id.navigation_favorites, R.id.navigation_search, R.id.navigation_settings, R.id.navigation_home)) {
            tabs.selectedItemId = tab
            ShadowLooper.idleMainLooper()
            assertEquals(tab, nav.currentDestination!!.id)
        }
        assertEquals(View.GONE, home.requireViewById<View>(R.id.standard_banner).visibility)
        controller.destroy()
    }

    // The home rows open their targets; the default store (General) has its rate
    // and more-apps links, so those rows show too.
    @Test
    fun homeRowsOpenTheirTargets() {
        prefs("pref_home_page" to "Modern")
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        val list = home.requireViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf(R.string.list_button, R.string.about, R.string.rate, R.string.more_apps, R.string.exit).map { home.getString(it) }, rows(list).map { title(it) })
        click(list, home.getString(R.string.list_button))
        val contents = Robolectric.buildActivity(ActivityMenu::class.java, started(home)).setup().get()
        assertEquals(listOf("Getting started", "About the catalogue", "Notes", "Content samples"), rows(menuRows(contents, 4)).map { title(it) })
        click(list, home.getString(R.string.about))
        started(home).let {
            assertEquals(ActivityContent::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("page", false))
            assertEquals(1, it.getIntExtra("id", 0))
        }
        click(list, home.getString(R.string.exit))
        assertTrue(home.isFinishing)
    }

    // The store's settings show rate and more apps, which open the store's pages.
    @Test
    fun rateAndMoreAppsOpenTheStore() {
        prefs("pref_home_page" to "Modern", "pref_distributor" to "Cafebazaar", "pref_cafebazaar_collection_id" to "dev")
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        val list = home.requireViewById<RecyclerView>(R.id.recycler_view)
        click(list, home.getString(R.string.rate))
        started(home).let {
            assertEquals(Intent.ACTION_EDIT, it.action)
            assertEquals("bazaar://details?id=ir.ralririo.nightly", it.dataString)
        }
        click(list, home.getString(R.string.more_apps))
        assertEquals("bazaar://collection?slug=by_author&aid=dev", started(home).dataString)
    }

    // Back on the home shows the exit prompt (the default MessageDialogX).
    @Test
    fun backOnTheModernHomeAsksToExit() {
        prefs("pref_home_page" to "Modern")
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        home.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNotNull(ExitDialogHandler.messageDialog)
        assertFalse(home.isFinishing)
    }

    /** ActivityMenu opened as the homes' Contents buttons open it: no section, so the top level. */
    private fun contents(vararg settings: Pair<String, String>): ActivityMenu {
        prefs(*settings)
        return Robolectric.buildActivity(ActivityMenu::class.java, Intent(app, ActivityMenu::class.java)).setup().get()
    }

    /** The top level, then section "1" opened from it. */
    private fun menuForSection(vararg settings: Pair<String, String>): ActivityMenu {
        val menu = contents(*settings)
        click(menuRows(menu, 4), "Getting started")
        return menu
    }

    // A section lists its rows from the shipped database (grid as set), with arrows on
    // sections and no lock (no section is sold in this build); a section row opens the next level,
    // an article row the reader; back pops to the level before.
    @Test
    fun sectionRowsOpenTheNextLevelOrTheArticle() {
        val menu = menuForSection("pref_default_list_layout" to "Grid")
        val level = menuRows(menu, 2)
        assertTrue(level.layoutManager is GridLayoutManager)
        assertEquals(listOf("First steps", "Basics"), rows(level).map { title(it) })
        assertEquals(menu.getString(R.string.seasons), menu.supportActionBar!!.title.toString())
        assertFalse(menu.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.favorites).isVisible)
        assertEquals(listOf(View.GONE, View.VISIBLE), rows(level).map { it.requireViewById<View>(R.id.arrow).visibility })
        assertTrue(rows(level).all { it.requireViewById<View>(R.id.lock_image).visibility == View.GONE })
        // No thumbnail ships for these sections, so each row falls back to the tag picture.
        assertEquals(R.drawable.tag, shadowOf(rows(level)[0].requireViewById<ImageView>(R.id.thumbnail).drawable).createdFromResId)
        click(level, "Basics")
        val next = menuRows(menu, 2)
        assertEquals(listOf("Reading an article", "More topics"), rows(next).map { title(it) })
        click(next, "Reading an article")
        started(menu).let {
            assertEquals(ActivityContent::class.java.name, it.component!!.className)
            assertEquals(4, it.getIntExtra("id", 0))
        }
        menu.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("First steps", "Basics"), rows(menuRows(menu, 2)).map { title(it) })
    }

    // As the home, the toolbar shows favourites too; both open their screens. Back at the
    // top level asks to exit.
    @Test
    fun menuHomeToolbarOpensSearchAndFavourites() {
        val menu = contents("pref_home_page" to "Menu")
        menuRows(menu, 4)
        menu.onBackPressedDispatcher.onBackPressed()
        assertNotNull(ExitDialogHandler.messageDialog)
        assertTrue(menu.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.favorites).isVisible)
        shadowOf(menu).clickMenuItem(R.id.search)
        assertEquals(ActivitySearch::class.java.name, started(menu).component!!.className)
        shadowOf(menu).clickMenuItem(R.id.favorites)
        assertEquals(ActivityFavorites::class.java.name, started(menu).component!!.className)
    }
}
