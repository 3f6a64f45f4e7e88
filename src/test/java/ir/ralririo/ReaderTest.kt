package ir.ralririo

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.preference.PreferenceManager
import com.google.android.material.slider.Slider
import ir.ralririo.presentation.activities.ActivityContent
import ir.ralririo.utils.AppDatabase
import ir.tapsell.plus.v71
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The reader opened by id (an article or a page) and the jobs on its toolbar and bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun holdFrames() {
        // Animation frames would otherwise move the clock on by themselves.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** Opens the reader and waits until the database load has handed over to startActivity(). */
    private fun open(intent: Intent): ActivityContent {
        val reader = Robolectric.buildActivity(ActivityContent::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10000
        while (reader.binding.jumpToNextLayout.visibility == View.GONE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return reader
    }

    private fun article(id: Int) = open(Intent(app, ActivityContent::class.java).putExtra("id", id))

    private fun clickBottom(reader: ActivityContent, itemId: Int) {
        reader.binding.bottomNavigation.findViewById<View>(itemId).performClick()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun opensAnArticleOrAPageById() {
        val reader = article(6)
        assertEquals("Saving favourites", reader.article!!.f)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS) // the delayed content build
        assertTrue(texts(reader.binding.contentLinear).contains("The bookmark button keeps an article in the favourites list."))
        assertEquals("Searching", reader.binding.nextPostTitle.text.toString())
        assertEquals(View.GONE, reader.binding.standardBanner.visibility) // no ad network, no banner
        assertEquals(View.GONE, reader.binding.searchBar.visibility) // no query from search, no find bar
        val page = open(Intent(app, ActivityContent::class.java).putExtra("page", true).putExtra("id", 1))
        assertTrue(page.isPage())
        assertEquals("About", page.page!!.c())
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(texts(page.binding.contentLinear).any { it.startsWith("A reader for a small catalogue of articles.") })
        assertNull(page.binding.bottomNavigation.menu.findItem(R.id.action_next_post))
    }

    @Test
    fun favouriteToggleWithUndo() {
        val reader = article(6)
        val item = reader.toolbarMenu!!.findItem(R.id.favorites)
        assertTrue(item.isVisible)
        reader.onOptionsItemSelected(item)
        assertTrue(v71.d(reader).contains("6"))
        assertEquals(reader.getString(R.string.fav_remove), item.title.toString())
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        reader.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertFalse(v71.d(reader).contains("6"))
        assertEquals(reader.getString(R.string.fav_add), item.title.toString())
    }

    @Test
    fun quickSettingsSheetSetsTheTextSize() {
        val reader = article(6)
        clickBottom(reader, R.id.action_settings)
        val slider = find(reader.window.decorView, Slider::class.java)!!
        slider.value = 20f
        assertEquals(20, v71.f(reader))
    }

    @Test
    fun shortcutsContinueReadingAndPin() {
        val reader = article(6)
        val shortcuts = reader.getSystemService(ShortcutManager::class.java)
        val continueReading = shortcuts.dynamicShortcuts.single()
        assertEquals(reader.getString(R.string.continue_reading), continueReading.shortLabel.toString())
        assertEquals(ActivityContent::class.java.name, continueReading.intent!!.component!!.className)
        clickBottom(reader, R.id.action_shortcut)
        assertEquals("Saving favourites", shortcuts.pinnedShortcuts.single().shortLabel.toString())
    }

    @Test
    fun shareOpensTheChooser() {
        val reader = article(6)
        clickBottom(reader, R.id.action_share)
        val chooser = shadowOf(reader).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(reader.getString(R.string.share), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
    }

    @Test
    fun rewardGateDoesNotBlockWithoutAnAdNetwork() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_ad_network", "None")
            .putString("pref_ad_reward_zone_id", "zone").putFloat("pref_ad_reward_count", 0f).commit()
        val reader = article(6)
        assertNull(shadowOf(reader).nextStartedActivity)
        assertFalse(reader.isFinishing)
    }

    private fun highlights(text: TextView) =
        (text.text as? Spanned)?.getSpans(0, text.length(), BackgroundColorSpan::class.java)?.size ?: 0

    @Test
    fun findInTextHighlightsMatchesAndBackClearsThem() {
        val reader = article(6)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val text = reader.binding.contentLinear.findViewById<TextView>(R.id.text)
        val item = reader.toolbarMenu!!.findItem(R.id.search_bar)
        item.expandActionView()
        val search = item.actionView as SearchView
        search.setQuery("k", true) // shorter than the minimum length, 2
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        assertTrue(texts(reader.window.decorView).contains(reader.getString(R.string.search_min_length, 2)))
        assertEquals(0, highlights(text))
        search.setQuery("bookmark", true)
        assertTrue(highlights(text) > 0)
        reader.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, highlights(text))
        assertFalse(reader.isFinishing)
        reader.onBackPressedDispatcher.onBackPressed()
        assertTrue(reader.isFinishing)
    }

    @Test
    @Config(qualifiers = "h160dp") // shorter than the article, so there is room to scroll
    fun jumpsToTheBottomAndBackToTheTop() {
        val reader = article(6)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val scroll = reader.binding.nestedScrollView
        fun settle(): Int {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            scroll.computeScroll() // what the next drawn frame does with a smooth scroll
            return scroll.scrollY
        }
        clickBottom(reader, R.id.action_jump_bottom)
        val bottom = settle()
        assertTrue(bottom > 0)
        reader.binding.fab.performClick()
        assertEquals(0, settle())
        clickBottom(reader, R.id.action_settings)
        reader.window.decorView.findViewById<View>(R.id.m_go_down).performClick()
        assertEquals(bottom, settle())
        clickBottom(reader, R.id.action_settings)
        reader.window.decorView.findViewById<View>(R.id.m_go_up).performClick()
        assertEquals(0, settle())
    }

    @Test
    fun longPressOpensTheCopySheetButNeverOnPageOne() {
        val reader = article(6)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        reader.binding.contentLinear.findViewById<TextView>(R.id.text).performLongClick()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        val copy = reader.window.decorView.findViewById<EditText>(R.id.copy_edt)
        assertEquals("The bookmark button keeps an article in the favourites list.", copy.text.toString())
        val page = open(Intent(app, ActivityContent::class.java).putExtra("page", true).putExtra("id", 1))
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        page.binding.contentLinear.findViewById<TextView>(R.id.text).performLongClick()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        assertNull(page.window.decorView.findViewById(R.id.copy_edt))
        assertTrue(texts(page.window.decorView).contains(page.getString(R.string.err_action_invalid)))
    }
}
