package ir.ralririo

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.Slider
import ir.ralririo.presentation.activities.ActivityContent
import ir.ralririo.presentation.activities.ActivityDemo
import ir.ralririo.presentation.activities.ActivityHome
import ir.ralririo.presentation.activities.ActivityMain
import ir.ralririo.presentation.activities.ActivityPermissions
import ir.ralririo.presentation.activities.ActivitySettings
import ir.ralririo.utils.AppDatabase
import ir.ralririo.view.ProgressView
import ir.tapsell.plus.ContentFont
import ir.tapsell.plus.LoadingAnimatorDrawable
import ir.tapsell.plus.Preferences
import ir.tapsell.plus.ProgressIndicatorType
import ir.tapsell.plus.v71
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The settings screen and the builder's preference widgets: each setting changed as a user would. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    // Preferences keeps the App of the test that made it: each test starts and ends with a new one.
    @Before
    fun freshPreferences() {
        Preferences.legacyInstance = null
    }

    @After
    fun reset() {
        Preferences.legacyInstance = null
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun open(): ActivitySettings =
        Robolectric.buildActivity(ActivitySettings::class.java).setup().get().also { idle() }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun draw(v: View) = v.draw(Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)))

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun hasText(v: View, text: String) = find(v) { it is TextView && it.text.toString() == text } != null

    /** Taps the row of the open DialogX menu that shows [text]. */
    private fun pick(activity: Activity, text: String) {
        val list = find(activity.window.decorView) { it is ListView } as ListView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { hasText(it, text) }
        // DialogX drops a tap whose touch did not begin on the sheet where it now stands.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, row.top + 1f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1f, row.top + 1f, 0))
        list.performItemClick(row, list.indexOfChild(row), 0)
        idle()
    }

    /** The builder (ActivityDemo) on one of its bottom tabs. */
    private fun builderTab(tab: Int): PreferenceFragmentCompat {
        val demo = Robolectric.buildActivity(ActivityDemo::class.java).setup().get()
        demo.view<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        idle()
        val host = demo.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat
    }

    /** Scrolls the builder's list to the row of [key] and returns it. */
    private fun row(screen: PreferenceFragmentCompat, key: String): View {
        val list = screen.listView
        val pos = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        list.scrollToPosition(pos)
        idle()
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun bothHomesOpenTheSettings() {
        val home = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        home.view<View>(R.id.settings).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ActivitySettings::class.java.name, next.component!!.className)
        val settings = Robolectric.buildActivity(ActivitySettings::class.java, next).setup().get()
        assertTrue(settings.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertEquals(View.VISIBLE, settings.view<View>(R.id.theme_view).visibility)
        settings.onSupportNavigateUp()
        assertTrue(settings.isFinishing)
        // The modern home has them as its last tab.
        val modern = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        modern.view<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_settings
        idle()
        assertEquals(View.VISIBLE, modern.view<View>(R.id.theme_view).visibility)
    }

    @Test
    fun themeIsSavedAndApplied() {
        val controller = Robolectric.buildActivity(ActivitySettings::class.java).setup()
        val settings = controller.get()
        settings.view<View>(R.id.theme_view).performClick()
        idle()
        // While the picker shows, back closes it and keeps the screen.
        settings.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        assertFalse(settings.isFinishing)
        assertTrue(find(settings.window.decorView) { it is ListView } == null)
        settings.view<View>(R.id.theme_view).performClick()
        idle()
        pick(settings, settings.getString(R.string.settings_theme_dark))
        assertEquals(1, v71.k(settings))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The screen is made anew in the dark theme and shows the choice.
        val again = controller.get()
        assertTrue(again !== settings)
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(again.getString(R.string.settings_theme_dark), again.view<TextView>(R.id.current_theme).text)
    }

    @Test
    fun pushSwitchTellsThePushServiceOrAsksForThePermission() {
        prefs().edit().putString("pref_push_pole_token", "token").apply()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val settings = open()
        val push = settings.view<SwitchCompat>(R.id.push_switch)
        assertEquals(View.VISIBLE, push.visibility)
        val service = app.getSharedPreferences("seldanix_stand_in", 0)
        push.performClick()
        assertFalse(service.getBoolean("notification_on", true))
        push.performClick()
        assertTrue(service.getBoolean("notification_on", false))
        // Without the permission, turning it on opens the permission screen and the switch stays off.
        push.performClick()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push.performClick()
        assertFalse(push.isChecked)
        val permissions = shadowOf(settings).nextStartedActivity
        assertEquals(ActivityPermissions::class.java.name, permissions.component!!.className)
        // The state is kept: the screen opened again shows the switch off.
        assertFalse(open().view<SwitchCompat>(R.id.push_switch).isChecked)
        // Back from that screen with notifications allowed but location still missing, the switch
        // turns on and the screen is not opened again.
        prefs().edit().putBoolean("pref_push_location_based_features", true).apply()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(settings).receiveResult(permissions, Activity.RESULT_OK, null)
        assertTrue(push.isChecked)
        assertNull(shadowOf(settings).nextStartedActivity)
    }

    @Test
    fun fontAndKeepScreenOnAreSavedAndTheReaderFollowsThem() {
        val settings = open()
        settings.view<View>(R.id.font_view).performClick()
        idle()
        pick(settings, ContentFont.Sahel.title)
        assertEquals(ContentFont.Sahel.title, settings.view<TextView>(R.id.current_font).text)
        assertEquals(ContentFont.Sahel, v71.e(settings))
        settings.view<SwitchCompat>(R.id.caffeine_switch).performClick()
        assertFalse(open().view<SwitchCompat>(R.id.caffeine_switch).isChecked)
        val reader = Robolectric.buildActivity(ActivityContent::class.java, Intent(app, ActivityContent::class.java).putExtra("id", 6)).setup().get()
        val deadline = System.currentTimeMillis() + 10000
        while (reader.binding.contentLinear.childCount == 0 && System.currentTimeMillis() < deadline) {
            idle(50) // the database load, then the delayed content build
            Thread.sleep(10)
        }
        assertEquals(ContentFont.Sahel, reader.fontFamily)
        assertEquals(0, reader.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun sizeAndSpacingSlidersKeepTheirBoundsAndAreSaved() {
        prefs().edit().putFloat("pref_minimum_font_size", 14f).putFloat("pref_maximum_font_size", 24f)
            .putFloat("pref_maximum_line_spacing", 12f).apply()
        val settings = open()
        val size = settings.view<Slider>(R.id.font_size_slider)
        val spacing = settings.view<Slider>(R.id.line_space_slider)
        assertEquals(listOf(14f, 24f, 0f, 12f), listOf(size.valueFrom, size.valueTo, spacing.valueFrom, spacing.valueTo))
        size.value = 20f
        spacing.value = 10f
        assertEquals(20, v71.f(settings))
        assertEquals(10, v71.h(settings))
        val sample = settings.view<TextView>(R.id.font_sample)
        assertEquals(10f, sample.lineSpacingExtra)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, settings.resources.displayMetrics), sample.textSize)
        draw(size)
        draw(spacing)
    }

    @Test
    fun versionIsShownAndCopiedAndAppInfoOpens() {
        val settings = open()
        assertEquals("1.3.0-nightly", settings.view<TextView>(R.id.current_version).text)
        settings.view<View>(R.id.version_view).performLongClick()
        val clipboard = settings.getSystemService(ClipboardManager::class.java)!!
        assertEquals("1.3.0-nightly", clipboard.primaryClip!!.getItemAt(0).text)
        settings.view<View>(R.id.app_info).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        assertEquals("package:ir.ralririo.nightly", intent.dataString)
    }

    @Test
    fun clearCacheEmptiesTheCacheAndRefreshesTheSize() {
        File(app.cacheDir, "page.tmp").writeBytes(ByteArray(2048))
        File(app.cacheDir, "images").mkdir()
        File(app.cacheDir, "images/cover.jpg").writeBytes(ByteArray(1024))
        val settings = open()
        val amount = settings.view<TextView>(R.id.cache_amount)
        assertEquals("3.07 kB", amount.text.toString())
        settings.view<View>(R.id.cache_view).performClick()
        idle()
        pick(settings, settings.resources.getStringArray(R.array.clear_cache_values)[1])
        idle(1000)
        assertEquals(0, app.cacheDir.listFiles()!!.size)
        assertEquals("0 B", amount.text.toString())
    }

    @Test
    fun clearDataClearsTheAppAfterTheTip() {
        val settings = open()
        settings.view<View>(R.id.cache_view).performClick()
        idle()
        pick(settings, settings.resources.getStringArray(R.array.clear_cache_values)[0])
        // The tip waits for its progress view to be drawn, then shows for pref_exit_after_clear_data_delay s.
        val am = shadowOf(settings.getSystemService(ActivityManager::class.java))
        for (i in 0 until 10) {
            if (am.isApplicationUserDataCleared) break
            draw(settings.window.decorView)
            idle(500)
        }
        assertTrue(am.isApplicationUserDataCleared)
    }

    @Test
    fun sectionsCollapseAndExpand() {
        val settings = open()
        val display = settings.view<ExpandableLayout>(R.id.display_expandable)
        val title = settings.view<TextView>(R.id.display_title)
        val expandedChevron = title.compoundDrawablesRelative[2]
        title.performClick()
        idle(1000)
        assertEquals(View.GONE, display.visibility)
        assertTrue(title.compoundDrawablesRelative[2] !== expandedChevron)
        title.performClick()
        idle(1000)
        assertEquals(View.VISIBLE, display.visibility)
        assertTrue(display.a())
    }

    @Test
    fun builderSettingsTabShapesTheSettingsScreen() {
        val screen = builderTab(R.id.navigation_demo_settings)
        // The switch shows the app's default (on); one tap turns collapsing off.
        row(screen, "pref_collapsible_settings").performClick()
        assertFalse(prefs().getBoolean("pref_collapsible_settings", true))
        // Raising the least font size pulls the default size up with it.
        row(screen, "pref_minimum_font_size").findViewById<Slider>(R.id.slider)!!.value = 20f
        assertEquals(20f, prefs().getFloat("pref_minimum_font_size", 0f))
        assertEquals(20f, prefs().getFloat("pref_default_font_size", 0f))
        draw(row(screen, "pref_default_font_size"))
        val settings = open()
        assertEquals(20f, settings.view<Slider>(R.id.font_size_slider).valueFrom)
        assertEquals(20f, settings.view<Slider>(R.id.font_size_slider).value)
        settings.view<View>(R.id.display_title).performClick()
        idle(1000)
        assertTrue(settings.view<ExpandableLayout>(R.id.display_expandable).a())
    }

    @Test
    fun builderListAndTextPreferencesSaveWhatTheAppReads() {
        val general = builderTab(R.id.navigation_demo_general)
        row(general, "pref_progress_style").performClick()
        val list = find((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView) { it is RecyclerView } as RecyclerView
        val cubeGrid = general.resources.getStringArray(R.array.progress_style_entries).indexOf("Cube grid")
        list.scrollToPosition(cubeGrid)
        idle()
        list.findViewHolderForAdapterPosition(cubeGrid)!!.itemView.performClick()
        idle()
        assertEquals("CubeGrid", prefs().getString("pref_progress_style", null))
        assertTrue(hasText(row(general, "pref_progress_style"), "Cube grid"))
        val spinner = find(ProgressView(general.requireContext(), null)) { it is ProgressBar } as ProgressBar
        assertEquals(1, (spinner.indeterminateDrawable as LoadingAnimatorDrawable).type)

        val build = builderTab(R.id.navigation_demo_build)
        row(build, "pref_general_rate_link").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (find(dialog.window!!.decorView) { it is EditText } as EditText).setText("https://example.org/rate")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("https://example.org/rate", Preferences.getInstance().preferenceHelper.getString("pref_general_rate_link", ""))
    }

    @Test
    fun progressViewDrawsEachStyle() {
        val activity = open()
        for (style in ProgressIndicatorType.entries) {
            prefs().edit().putString("pref_progress_style", style.name).apply()
            val bar = find(ProgressView(activity, null)) { it is ProgressBar } as ProgressBar
            val sprite = bar.indeterminateDrawable
            sprite.setBounds(0, 0, 200, 200)
            (sprite as? android.graphics.drawable.Animatable)?.start()
            idle(100)
            draw(bar)
        }
    }

    @Test
    fun listsGetRoomUnderTheLastRowWhenAdsAreOn() {
        prefs().edit().putString("pref_ad_network", "Tapsell").apply()
        val home = Robolectric.buildActivity(ActivityHome::class.java).setup().get()
        idle()
        val list = home.view<RecyclerView>(R.id.recycler_view)
        val last = list.getChildAt(list.childCount - 1)
        assertNotNull(last)
        val bottom = home.resources.getDimension(R.dimen.margin_extra_space).toInt()
        assertEquals(list.adapter!!.itemCount - 1, list.getChildAdapterPosition(last))
        assertEquals(bottom, list.layoutManager!!.getBottomDecorationHeight(last))
        assertEquals(0, list.layoutManager!!.getBottomDecorationHeight(list.getChildAt(0)))
    }
}
