package ir.ralririo

import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.codesgood.views.JustifiedTextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.sun.net.httpserver.HttpServer
import ir.ralririo.presentation.activities.ActivityContent
import ir.ralririo.presentation.activities.ActivityFavorites
import ir.ralririo.presentation.activities.ActivityMenu
import ir.ralririo.presentation.activities.ActivityPDF
import ir.ralririo.utils.AppDatabase
import ir.tapsell.plus.VoicePlayerView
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
import java.net.InetAddress
import java.net.InetSocketAddress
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

    /**
     * The catalogue's sample section, opened from Contents in the category browser, holds a line of
     * each content kind; each draws its view, and the sheet, message, component, category-browser and
     * PDF buttons do what the reader says. The test points the sample's media at a server of its own
     * on 127.0.0.1, which answers 404.
     */
    @Test
    @Config(shadows = [PlayersTest.ShadowPdfRenderer::class])
    fun sampleSectionDrawsEachContentKind() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { it.sendResponseHeaders(404, -1); it.close() }
        server.start()
        val local = "http://127.0.0.1:${server.address.port}/"
        AppDatabase.Companion.getInstance(app).openHelper.writableDatabase
            .execSQL("UPDATE articles SET content = replace(content, ?, ?)", arrayOf("https://example.com/", local))
        val menu = Robolectric.buildActivity(ActivityMenu::class.java, Intent(app, ActivityMenu::class.java)).setup().get()
        fun rows(screen: ActivityMenu = menu, titles: List<String>): List<View> {
            val deadline = System.currentTimeMillis() + 10000
            while (true) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                val list = screen.window.decorView.findViewById<RecyclerView>(R.id.recycler_view)
                val rows = if (list == null) emptyList() else (0 until list.childCount).map { list.getChildAt(it) }
                if (rows.map { it.requireViewById<TextView>(R.id.title).text.toString() } == titles) return rows
                assertTrue("rows of the level did not arrive", System.currentTimeMillis() < deadline)
                Thread.sleep(20)
            }
        }
        rows(titles = listOf("Getting started", "About the catalogue", "Notes", "Content samples"))[3].requireViewById<View>(R.id.item_view).performClick()
        val sample = listOf("Every kind of content", "A web page")
        fun openRow(i: Int) = rows(titles = sample)[i].requireViewById<View>(R.id.item_view).performClick().let { open(shadowOf(menu).nextStartedActivity) }
        val reader = openRow(0)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val views = (0 until reader.binding.contentLinear.childCount).map { reader.binding.contentLinear.getChildAt(it) }
        fun button(label: String) = views.first { it.findViewById<TextView>(R.id.button)?.text == label }.requireViewById<View>(R.id.button)
        assertEquals(listOf("Open a web page", "Read the online PDF", "Read the offline PDF", "Show a sheet", "Show a message",
            "Call", "Send an SMS", "Send an e-mail", "Open the saved articles", "Browse the notes", "Open the About page",
            "Open article 6"), views.mapNotNull { it.findViewById<TextView>(R.id.button)?.text?.toString() })
        // Media: image, gallery (two pages), video and Aparat tiles, voice player, code block.
        assertEquals(1, views.count { it.findViewById<View>(R.id.shimmer_frame) != null && it.findViewById<View>(R.id.image) != null })
        assertEquals(2, views.firstNotNullOf { it.findViewById<ViewPager2>(R.id.viewpager) }.adapter!!.itemCount)
        assertEquals(2, views.count { it.findViewById<View>(R.id.play_button) != null })
        assertEquals(1, views.count { it is VoicePlayerView })
        assertEquals(1, views.count { it.findViewById<WebView>(R.id.syntax_highlight_web_view) != null })
        // Boxes, both dividers (a line in a plain View each) and the ad slot (no ad network: hidden).
        assertEquals(listOf("Info", "Warning", "Danger", "Success", "Quote"),
            views.filterIsInstance<MaterialCardView>().map { it.requireViewById<TextView>(R.id.title).text.toString() })
        assertEquals(listOf(true, false), views.filter { it is ViewGroup && it.childCount == 1 && it.getChildAt(0).javaClass == View::class.java }
            .map { (it as ViewGroup).getChildAt(0).id == R.id.divider })
        assertEquals(listOf(View.GONE), views.filter { it.id == R.id.container }.map { it.visibility })
        // Texts: bold, justified, HTML, plain with its alignment, bold and inline bold tags.
        val texts = views.filterNot { it is MaterialCardView }.mapNotNull { it.findViewById<TextView>(R.id.text) }
        fun text(start: String) = texts.first { it.text.toString().contains(start) }
        fun bold(start: String) = text(start).typeface.style == Typeface.BOLD
        assertTrue(bold("A bold line"))
        assertTrue(text("A justified paragraph") is JustifiedTextView)
        assertEquals(1, (text("HTML text with bold").text as Spanned).getSpans(0, 10000, URLSpan::class.java).size)
        assertEquals(listOf(Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT), listOf("to the left.", "in the middle.", "to the right.").map { text(it).gravity and Gravity.HORIZONTAL_GRAVITY_MASK })
        assertTrue(bold("Plain text in bold."))
        assertTrue((text("bold words").text as Spanned).getSpans(0, 10000, StyleSpan::class.java).any { it.style == Typeface.BOLD })
        assertEquals(2, texts.count { it.text.startsWith("This article holds") || it.text.toString() == "The last line is plain text again." })
        // Taps: the sheet and the message show their texts, the component button starts that screen.
        button("Show a sheet").performClick()
        button("Show a message").performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertTrue(texts(reader.window.decorView).containsAll(listOf("A sheet", "The text of the sheet.", "A message", "The text of the message.")))
        button("Open the saved articles").performClick()
        assertEquals(ActivityFavorites::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)
        // PDF buttons: the online one passes its url; the offline one a file that ships in the assets.
        button("Read the online PDF").performClick()
        shadowOf(reader).nextStartedActivity.let {
            assertTrue(it.getBooleanExtra("online", false))
            assertEquals(local + "sample.pdf", it.getStringExtra("url"))
        }
        button("Read the offline PDF").performClick()
        val offline = shadowOf(reader).nextStartedActivity
        assertEquals("sample.pdf", offline.getStringExtra("path"))
        val pdf = Robolectric.buildActivity(ActivityPDF::class.java, offline).setup().get()
        val shown = System.currentTimeMillis() + 10000
        while (pdf.pdfPagerAdapter == null && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, pdf.pdfPagerAdapter!!.count)
        // The second row: an article shown in a web view.
        val page = openRow(1)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, page.binding.webViewContainer.visibility)
        assertTrue(shadowOf(find(page.binding.webViewContainer, WebView::class.java)).lastLoadedUrl.endsWith(local))
        // The category-browser button opens its section.
        button("Browse the notes").performClick()
        rows(Robolectric.buildActivity(ActivityMenu::class.java, shadowOf(reader).nextStartedActivity).setup().get(), listOf("A short note"))
        server.stop(0)
    }
}
