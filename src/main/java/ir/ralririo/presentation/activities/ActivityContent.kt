/*
 * Shows one article or page read from the app database by the id in its intent. The stored content
 * string is split into tagged lines, and each line becomes a widget appended to contentLinear:
 * text, heading, HTML, quote, button, image, gallery, video, voice player, code block, divider or
 * native ad. When the string opens with the web tag, the screen switches to a single WebView
 * instead. onCreate launches loadContentInitial, whose load step is loadPageData; startActivity
 * then wires views, back handling, ads and navigation and posts loadContents 250 ms later, which
 * dereferences the loaded record and the toolbar menu. Built text views are kept in tvs and
 * tvsBold and buttons in buttons, so font, size and search highlights can be reapplied afterwards,
 * while bottomDialogs lets doBackPressed unwind open dialogs, then highlights, then web history
 * before finishing.
 */
package ir.ralririo.presentation.activities

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.room.util.performSuspending
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.slider.Slider
import com.google.android.material.snackbar.Snackbar
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.torrevan.gdownload.GDownload
import ir.ralririo.App
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.ActivityContentBinding
import ir.ralririo.databinding.LayoutAdBinding
import ir.ralririo.databinding.LayoutButtonBinding
import ir.ralririo.databinding.LayoutImgGalleryBinding
import ir.ralririo.databinding.LayoutQuoteBinding
import ir.ralririo.databinding.LayoutSyntaxBinding
import ir.ralririo.databinding.LayoutTextBinding
import ir.ralririo.databinding.LayoutVideoBinding
import ir.ralririo.databinding.LayoutWebviewBinding
import ir.ralririo.databinding.QuickSettingsBinding
import ir.ralririo.presentation.adapter.GalleryPagerAdapter
import ir.ralririo.utils.AppDatabase
import ir.tapsell.plus.ActivityContentListener
import ir.tapsell.plus.AdLayout
import ir.tapsell.plus.AdProvider
import ir.tapsell.plus.AppConfig
import ir.tapsell.plus.Article
import ir.tapsell.plus.ArticleDao
import ir.tapsell.plus.ArticleDao_Impl
import ir.tapsell.plus.BottomBindView
import ir.tapsell.plus.CardStyle
import ir.tapsell.plus.ContentClickListener
import ir.tapsell.plus.ContentDialogAction
import ir.tapsell.plus.ContentFont
import ir.tapsell.plus.ContentLongClickListener
import ir.tapsell.plus.ContentWebViewClient
import ir.tapsell.plus.CopyTextBinder
import ir.tapsell.plus.DbQueryFunction
import ir.tapsell.plus.DeviceIdentity
import ir.tapsell.plus.DialogClickListener
import ir.tapsell.plus.DispatchClickListener
import ir.tapsell.plus.FunctionRouter
import ir.tapsell.plus.HtmlUtils
import ir.tapsell.plus.ImageLoadListener
import ir.tapsell.plus.IndicatorAnimation
import ir.tapsell.plus.MenuItemClickListener
import ir.tapsell.plus.Page
import ir.tapsell.plus.PageDao
import ir.tapsell.plus.PageDao_Impl
import ir.tapsell.plus.Preferences
import ir.tapsell.plus.SliderChangeListener
import ir.tapsell.plus.StringExtensionsKt
import ir.tapsell.plus.UiHelper
import ir.tapsell.plus.VoicePlayerView
import ir.tapsell.plus.ContentNativeAds
import ir.tapsell.plus.ContentInitializer
import ir.tapsell.plus.ScrollToSavedPosition
import ir.tapsell.plus.decryptString
import ir.tapsell.plus.findMipmapId
import ir.tapsell.plus.StandardBannerAd
import ir.tapsell.plus.getColor
import ir.tapsell.plus.getResourceId
import ir.tapsell.plus.CodeBlockFadeAction
import ir.tapsell.plus.SectionChildrenQuery
import ir.tapsell.plus.isNetworkConnected
import ir.tapsell.plus.kl
import ir.tapsell.plus.l02
import ir.tapsell.plus.SubsectionChildrenQuery
import ir.tapsell.plus.loadContentInitial
import ir.tapsell.plus.GalleryIndicatorStyle
import ir.tapsell.plus.openCustomTab
import ir.tapsell.plus.FontPickedListener
import ir.tapsell.plus.CodeBlockWebViewClient
import ir.tapsell.plus.v71
import ir.tapsell.plus.PageChromeClient
import ir.tapsell.plus.CodeBlockChromeClient
import ir.tapsell.plus.QuoteStyle
import ir.tapsell.plus.MenuRow
import ir.tapsell.plus.ContentLinks
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.regex.Pattern
import kotlin.enums.EnumEntries
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One instance per opened article or page. Several can sit in the back stack at once, each opening
 * the next through an explicit Intent to this class, so anything kept in the companion or in App
 * is shared between them.
 */
class ActivityContent : BaseActivity() {

    companion object {
        /**
         * Set true in onStart and false in onStop; as a companion field it is one flag for all
         * instances of this screen, not one per screen.
         */
        var showContentIsAlive = false
        /**
         * Reset to 0 at the start of every loadContents run; the voice counter that toolsVoice
         * passes on is the instance field whichVoicePlayer.
         */
        var whichVoice = 0

        /**
         * ss is a content line split into fields, so ss[2] is the third field; for button lines
         * loadContents has already used field 1 as the label, and the handlers below read from
         * field 2 on.
         */
        @JvmStatic
        fun dialNumber(activity: ActivityContent, ss: Array<String>, it: View) {
            // ss[2] is read inside the try, so a line with too few fields lands in the same catch
            // as a missing dialer and shows call_intent_error as a short Snackbar (-1 is
            // LENGTH_SHORT).
            try {
                activity.startActivity(Intent(l02.r(-25055446037508L))
                    .setData(Uri.parse(l02.r(-25171410154500L) + ss[2])))
            } catch (e: Exception) {
                Snackbar.make(activity.binding.root, R.string.call_intent_error, -1).show()
            }
        }

        @JvmStatic
        fun sendSms(activity: ActivityContent, ss: Array<String>, it: View) {
            // The number goes into an extra rather than the URI. Both a missing messaging app and
            // a missing field end in the catch, which fills the intent_not_found template with the
            // app_message name.
            try {
                activity.startActivity(Intent(l02.r(-25192884990980L))
                    .setData(Uri.parse(l02.r(-25308849107972L)))
                    .putExtra(l02.r(-25330323944452L), ss[2]))
            } catch (e: Exception) {
                Snackbar.make(activity.binding.root, String.format(activity
                    .getString(R.string.intent_not_found),
                    activity.getString(R.string.app_message)), -1).show()
            }
        }

        @JvmStatic
        fun sendEmail(activity: ActivityContent, ss: Array<String>, it: View) {
            // Wrapped in a chooser titled send_mail_with, so the user picks the mail app; the URI
            // is a fixed string and ss[2] travels as an extra. On failure the intent_not_found
            // template is filled with the app_email name.
            try {
                activity.startActivity(Intent.createChooser(Intent(l02.r(-25480647799812L))
                    .setData(Uri.parse(l02.r(-25605201851396L)))
                    .putExtra(l02.r(-25639561589764L), ss[2]), activity.getString(R.string.send_mail_with)))

            } catch (e: Exception) {
                Snackbar.make(activity.binding.root, String.format(activity
                    .getString(R.string.intent_not_found),
                    activity.getString(R.string.app_email)), -1).show()
            }
        }

        /**
         * Trims characters at or below ' ' (spaces and control characters) from both ends of
         * ss[2]. Only when the address starts with neither of the two accepted prefixes is the
         * third string put in front, so a complete address passes through unchanged.
         */
        @JvmStatic
        fun openCustomTab(ss: Array<String>, activity: ActivityContent, view: View) {
            //Preparing the link
            var URL = ss[2].trim { it <= ' ' }
            if (!StringExtensionsKt.hasPrefix(URL, l02.r(-24802042967044L)) && !StringExtensionsKt.hasPrefix(URL, l02.r(-24836402705412L))) {
                URL = l02.r(-24875057411076L).plus(URL)
            }
            // The two-argument call resolves to the imported openCustomTab, not to this
            // three-argument function, so there is no recursion here.
            openCustomTab(activity, URL)
        }

        /**
         * Starts an explicit intent built from ss[2] as the package name and ss[3] as the class
         * name. A target that is missing or not exported, or a line with fewer than four fields,
         * throws inside the try, prints the stack trace and shows intent_failure.
         */
        @JvmStatic
        fun openComponent(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                val intent = Intent()
                val component = ComponentName(ss[2], ss[3])
                intent.component = component
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Snackbar.make(activity.binding.root, R.string.intent_failure, -1).show()
            }
        }

        /**
         * Opens another instance of this screen for the id in field 2. A non-numeric field makes
         * toInt throw NumberFormatException, which the catch turns into page_not_found instead of
         * opening a screen with a bad id.
         */
        @JvmStatic
        fun openPageById(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                activity.startActivity(Intent(activity.activityContent, ActivityContent::class.java).putExtra(l02.r(-25996043875332L), ss[2].toInt()))
            } catch (e: Exception) {
                Snackbar.make(activity.binding.root, R.string.page_not_found, -1).show()
            }
        }

        /**
         * Same as openPageById, but the intent also carries a boolean extra set to true; a
         * non-numeric id again ends in page_not_found.
         */
        @JvmStatic
        fun openPageWithFlag(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                activity.startActivity(Intent(activity.activityContent, ActivityContent::class.java)
                    .putExtra(l02.r(-25961684136964L), true)
                    .putExtra(l02.r(-25983158973444L), ss[2].toInt()))
            } catch (e: Exception) {
                Snackbar.make(activity.binding.root, R.string.page_not_found, -1).show()
            }
        }

        /**
         * Hands the section's arrange and name to ActivityMenu. Only an exception from building or
         * starting the intent, such as a missing field, reaches the page_not_found Snackbar.
         */
        @JvmStatic
        fun openMenuPage(activity: ActivityContent, ss: Array<String>, it: View) {
            try {
                // ss[3] is the section's arrange and ss[2] its name.
                activity.startActivity(Intent(activity.activityContent, ActivityMenu::class.java).putExtra(l02.r(-14829128905732L), ss[3]).putExtra(l02.r(-14867783611396L), ss[2]))
            } catch (e: Exception) {
                Snackbar.make(activity.binding.root, R.string.page_not_found, -1).show()
            }
        }

        /**
         * Shows a dialog with field 2 as title and field 3 as message and a button labelled close.
         * Unlike the bottom-dialog variant it is put in neither messageDialogs nor bottomDialogs,
         * so doBackPressed's lists do not include it.
         */
        @JvmStatic
        fun openMessageDialog(ss: Array<String>, activity: ActivityContent, v: View) {
            MessageDialog(ss[2], ss[3])
                .setOkButton(R.string.close).setDialogLifecycleCallback(object : DialogLifecycleCallback<MessageDialog>() {
                })
                .show()
        }

        /**
         * Field 2 is the title and field 3 the text. The lifecycle callback keeps bottomDialogs in
         * step with what is on screen and enables the back callback on show, so the next back
         * press dismisses this dialog before anything else happens.
         */
        @JvmStatic
        fun openBottomDialogWithText(ss: Array<String>, activity: ActivityContent, v: View) {
            BottomDialog(ss[2], ss[3])
                .setCancelButton(R.string.close).setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                override fun onShow(dialog: BottomDialog) {
                    activity.bottomDialogs.add(dialog)
                    activity.backPressedCallback.isEnabled = true
                }

                override fun onDismiss(dialog: BottomDialog) {
                    activity.bottomDialogs.remove(dialog)
                }
            })
                .show()
        }

        /**
         * Passes the PDF flag, source, title, this screen's id and whichPdf as it stands at the
         * moment of the call.
         */
        private fun openPdfActivity(activity: ActivityContent, pdfFlag: Boolean, source: String, title: String, it: View) {
            activity.startActivity(Intent(activity.activityContent, ActivityPDF::class.java)
                .putExtra(l02.r(-24913712116740L), pdfFlag)
                .putExtra(l02.r(-24943776887812L), source)
                .putExtra(l02.r(-24965251724292L), title)
                .putExtra(l02.r(-24982431593476L), activity.id)
                .putExtra(l02.r(-25025381266436L), activity.whichPdf))
        }

        // Smoothly scrolls the content to the given vertical position
        @JvmStatic
        fun animateScrollTo(activity: ActivityContent, y: Int) {
            // Given a single target value, ObjectAnimator takes the start from the property's
            // current value, so the scroll animates from where the view is now to y over 500 ms.
            ObjectAnimator.ofInt(activity.binding.nestedScrollView, l02.r(-26064763352068L), y)
                .setDuration(500L).start()
        }


        //region QuickSettings
        private fun goToNextPost(activity: ActivityContent, view: View) {
            // Reached from the next button listener that nextPreviousJumperHandler sets, so the
            // private navigation method can be called from the companion.
            activity.navigateToNextPost()
        }

        /**
         * Reached from the previous button listener that nextPreviousJumperHandler sets.
         */
        private fun goToPreviousPost(activity: ActivityContent, view: View) {
            activity.navigateToPreviousPost()
        }

        /**
         * Resolves the picked title to a ContentFont entry, stores its name, updates the sheet's
         * label and restyles every view already built: tvs get the plain face, tvsBold and buttons
         * the bold face, and both text lists also get the current line spacing. Views built later
         * pick the face up through getTypeface, which reads fontFamily on each call.
         */
        @JvmStatic
        fun applyFontFamily(activity: ActivityContent, fontFamilies: EnumEntries<ContentFont>,
                                    dialogBinding: QuickSettingsBinding, fontsTitle: List<String>,
                                    index: Int): Unit {
            // Falls back to getContentFont() when no font title matches. index must be valid for
            // fontsTitle.
            val fontFamily =
                fontFamilies.firstOrNull { fontFamily -> fontFamily.title == fontsTitle[index] }
                    ?: Preferences.getInstance().getContentFont()
            activity.fontFamily = fontFamily
            // Same preferences file and key that loadContents reads when it builds the screen, so
            // the choice is restored when the screen opens again; the stored value is the enum
            // name, which ContentFont.valueOf must parse back.
            val editor = activity.activityContent.getSharedPreferences(l02.r(-1604924601348L), 0).edit()
            editor.putString(l02.r(-2562702308356L), fontFamily.name)
            editor.apply()
            dialogBinding.currentFont.text = activity.fontFamily.title
            // fontFamily is assigned above before this loop because getTypeface reads that field;
            // assigning it afterwards would restyle with the previous font.
            activity.tvs.forEach { titleTextView ->
                titleTextView.typeface = activity.getTypeface()
                titleTextView.setLineSpacing(activity.space.toFloat(), 1f)
            }
            activity.tvsBold.forEach { textViewBold ->
                textViewBold.setTypeface(activity.getTypeface(),
                    activity.getTypefaceStyle(true))
                textViewBold.setLineSpacing(activity.space.toFloat(), 1f)
            }
            activity.buttons.forEach { button ->
                button.setTypeface(activity.getTypeface(),
                    activity.getTypefaceStyle(true))
            }
        }

        /**
         * Takes a slider value and truncates it, so 17.6 becomes 17, giving body text 17, tvsBold
         * 21 and buttons 19, the same offsets toolsTextView and toolsButton use when building.
         * fromUser is not checked, so a programmatic value is applied and stored too.
         */
        @JvmStatic
        fun applyTextSize(activity: ActivityContent, slider: Slider, size: Float, fromUser: Boolean) {
            slider.apply {
                activity.size = size.toInt()
                // Stored as an int under its own key; only views held in the three lists are
                // resized, so a view missing from them keeps its old size.
                val editor = activity.activityContent.getSharedPreferences(l02.r(-1553384993796L), 0).edit()
                editor.putInt(l02.r(-2618536883204L), activity.size)
                editor.apply()
                activity.tvs.forEach { titleTextView -> titleTextView.textSize = activity.size.toFloat() }
                activity.tvsBold.forEach { textViewBold -> textViewBold.textSize = (activity.size + 4).toFloat() }
                activity.buttons.forEach { button -> button.textSize = (activity.size + 2).toFloat() }
            }
        }


        /**
         * Preselects the current font by its title; indexOf gives -1 when the title is not in the
         * list. The chosen index is handled by FontPickedListener, built with the same entries,
         * sheet binding and title list that applyFontFamily takes.
         */
        private fun pickFontFamily(fontsTitle: List<String>, activity: ActivityContent, fontFamilies: EnumEntries<ContentFont>, dialogBinding: QuickSettingsBinding, it: View) {
            UiHelper.showSelectDialog(fontsTitle,
                R.string.settings_select_font,
                fontsTitle.indexOf(activity.fontFamily.title),
                false,
                ContentDialogAction(activity, 4),
                ContentDialogAction(activity, 0),
                FontPickedListener(activity, fontFamilies, dialogBinding, fontsTitle, 0)
            )
        }
        //endregion

        //region QuickSettings Buttons
        @JvmStatic
        fun shareFromQuickSettings(dialog: BottomDialog, activity: ActivityContent, view: View) {
            dialog.dismiss()
            activity.shareContent()
        }

        @JvmStatic
        fun jumpUpFromQuickSettings(dialog: BottomDialog, activity: ActivityContent, view: View) {
            dialog.dismiss()
            activity.jumpToUp()
        }

        @JvmStatic
        fun jumpDownFromQuickSettings(dialog: BottomDialog, activity: ActivityContent, view: View) {
            dialog.dismiss()
            activity.jumpToDown()
        }
        //endregion

        //region Switch Theme
        @JvmStatic
        fun pickTheme(themes: ArrayList<String>, activity: ActivityContent, it: View) {
            UiHelper.showSelectDialog(themes,
                R.string.settings_theme,
                v71.k(activity.activityContent),
                true,
                ContentDialogAction(activity, 1),
                ContentDialogAction(activity, 2),
                ContentDialogAction(activity, 3))
        }

        // The theme picked in the quick-settings sheet is stored where v71.k reads it and applied
        // at once, as the settings screen does.
        @JvmStatic
        fun applyTheme(activity: ActivityContent, index: Int): Unit {
            activity.getSharedPreferences(l02.r(-1553384993796L), Context.MODE_PRIVATE).edit()
                .putInt(l02.r(-2476802962436L), index).apply()
            v71.a(index)
        }
        //endregion

        //region WiredEvents
        @JvmStatic
        fun copyTextViewOnLongClick(activity: ActivityContent, it: TextView, view: View): Boolean {
            if (activity.isCopyAllowed()) {
                val sequence: CharSequence = it.text
                activity.copyDialog(sequence)
            } else {
                UiHelper.showErrorDialog(R.string.err_action_invalid)
            }
            return true
        }
        //endregion

        //region SearchHighlighter
        @JvmStatic
        fun clearHighlights(activity: ActivityContent): Boolean {
            activity.search = false
            activity.tvs.forEach { it: TextView -> activity.highlightRemover(it) }
            activity.tvsBold.forEach { it: TextView ->
                activity.highlightRemover(it)
            }
            return false
        }

        //endregion
        private fun pageDaoOf(activity: ActivityContent): PageDao {
            return activity.database.pageDao()
        }

        // Opens ActivityPDF with the extras it reads: the online flag, the url (online) or the
        // path (offline), the id of this article or page, and the PDF index.
        private fun onPdfButtonClick(activity: ActivityContent, hasUrl: Boolean, pdfPath: String, pdfUrl: String, it: View) {
            // The extra names here are plain literals, unlike the keyed extras in openPdfActivity.
            activity.startActivity(Intent(activity.activityContent, ActivityPDF::class.java)
                .putExtra("online", hasUrl)
                .putExtra("url", pdfUrl)
                .putExtra("path", pdfPath)
                .putExtra("parent_id", activity.id)
                .putExtra("pdf_id", activity.whichPdf))
        }

        // The font row of the quick-settings sheet opens the font picker
        private fun onFontLayoutClick(fontsTitle: List<String>, activity: ActivityContent, fontFamilies: EnumEntries<ContentFont>, dialogBinding: QuickSettingsBinding, it: View) {
            pickFontFamily(fontsTitle, activity, fontFamilies, dialogBinding, it)
        }
    }

    /**
     * Set only by loadPageData when isPage() is true; for articles it stays null, and article
     * likewise stays null for pages.
     */
    var page: Page? = null
    /**
     * The season list, fullArrange and favorite state derive from this. addFavorite,
     * removeFavorite, nextPreviousJumperHandler and the favorites menu handler dereference it with
     * !!, so they rely on it having been loaded.
     */
    var article: Article? = null
    /**
     * Inflated on first access; setContentView in onCreate is normally that access, and the
     * companion handlers use binding.root as the Snackbar anchor.
     */
    val binding: ActivityContentBinding by lazy {
        ActivityContentBinding.inflate(layoutInflater)
    }
    var arrange: String? = null
    @JvmField
    val activityContent: ActivityContent = this
    @JvmField
    val tag: String = l02.r(-15911460664324L)
    /**
     * Opened on first use through either DAO property or pageDaoOf.
     */
    private val database: AppDatabase by lazy {
        AppDatabase.Companion.getInstance(activityContent)
    }
    val articleDao: ArticleDao by lazy {
        database.articleDao()
    }
    val pageDao: PageDao by lazy {
        database.pageDao()
    }
    /**
     * Counts the video blocks built so far. toolsVideo captures the current value before
     * incrementing, so the first video gets 0, the second 1, and so on.
     */
    var whichVideoPlayer = 0
    /**
     * Same scheme for voice players: toolsVoice passes the current value to VoicePlayerView, and
     * loadContents increments it after each voice line.
     */
    var whichVoicePlayer = 0
    var whichPdf = 0
    /**
     * Falls back to a default string when the extra is absent. loadContents compares against that
     * same default, so highlighting from the intent runs only when a search term was actually
     * passed.
     */
    private val searchInText: String by lazy {
        intent.getStringExtra(Cs.SEARCH_IN_TEXT) ?: l02.r(-24484215387140L)
    }
    /**
     * Evaluated once, on the first isPage() call; ContentInitializer supplies the value, which
     * isPage casts to Boolean.
     */
    private val isPageDelegate: Lazy<Any?> = lazy(ContentInitializer(this, 6))
    /**
     * Replaced in loadPageData by the article's arrange; pages keep the initial string.
     */
    var fullArrange: String = l02.r(-15980180141060L)
    var parentLockArrange: String = l02.r(-15984475108356L)
    /**
     * startActivity sets it to false; loadContents restores the saved reading position only while
     * it is false.
     */
    var restartFromTheme = false
    /**
     * Read by every widget builder. startActivity assigns it from v71.f, and space from v71.h, in
     * the same call that posts loadContents, so both hold their values by the time the delayed
     * build runs; applyTextSize changes size later.
     */
    var size = 0
    var space = 0
    /**
     * Read once from the Cs.ID extra; a missing extra gives 0.
     */
    val id: Int by lazy { intent.getIntExtra(Cs.ID, 0) }
    var paramsLink: LinearLayout.LayoutParams? = null
    var params: LinearLayout.LayoutParams? = null
    var paramsVideo: LinearLayout.LayoutParams? = null
    var paramsB: LinearLayout.LayoutParams? = null
    /**
     * Assigned in init, so it is set before any use; loadContents then replaces it with the name
     * saved by applyFontFamily, or the default when none is saved.
     */
    lateinit var fontFamily: ContentFont
    /**
     * Registry of non-bold text views for restyling and search highlighting; a view added to the
     * layout but not here is skipped by both.
     */
    var tvs: ArrayList<TextView> = ArrayList()
    /**
     * Bold and title views; applyTextSize sizes every entry here at size + 4.
     */
    var tvsBold: ArrayList<TextView> = ArrayList()
    /**
     * Buttons built by toolsButton; applyFontFamily restyles them bold and applyTextSize sizes
     * them at size + 2.
     */
    var buttons: ArrayList<Button> = ArrayList()
    /**
     * The articles of the current article's season, in the order the query returns them; empty for
     * pages. With one item or none, sibling navigation is hidden.
     */
    var itemsInThisSeason: List<MenuRow> = ArrayList()
    /**
     * True while highlights from a submitted query are on screen; doBackPressed clears them before
     * it goes back in web history or finishes.
     */
    var search = false
    /**
     * Set true just before a sibling article is opened and false in onCreate.
     */
    var intentHappen = false
    /**
     * Index of the current article in itemsInThisSeason, found in nextPreviousJumperHandler; the
     * navigation methods step one place either way from it.
     */
    var posInList = 0
    /**
     * Set in onCreateOptionsMenu. loadContents dereferences it with !! when hiding the search
     * item, so the menu has to be created before those branches run.
     */
    var toolbarMenu: Menu? = null
    /**
     * Last scroll offset recorded by playVideo or onDestroy and stored as the reading position.
     */
    var scrollY = 0
    var webView: WebView? = null
    /**
     * True once toolsWebView has run; while it is set, the jumps, the fab, back handling and the
     * quick-settings sheet act on the web view.
     */
    var isWebView = false
    /**
     * When true, the next and previous navigators stay hidden even if the season holds several
     * articles.
     */
    val favOrSearch: Boolean by lazy { intent.getBooleanExtra(Cs.FAV_OR_SEARCH, false) }
    /**
     * Collects the text lines as they are built, with bold markers removed; shareContent sends the
     * whole string, so in web-view mode it still holds only its initial value.
     */
    private var textForShare:String = l02.r(-15988770075652L)
    /**
     * Stack of open bottom dialogs, newest last; doBackPressed dismisses the last entry, and each
     * dialog's onDismiss removes itself.
     */
    var bottomDialogs : MutableList<BottomDialog> = mutableListOf()
    /**
     * Checked by doBackPressed only once bottomDialogs is empty.
     */
    var messageDialogs: MutableList<MessageDialog> = ArrayList()
    /**
     * Created on first access, which initView makes when it shows the banner; onDestroy calls
     * remove on the same instance.
     */
    private val standardBannerAd: StandardBannerAd by lazy {
        StandardBannerAd(this, layoutInflater)
    }
    /**
     * Collects the response ids of the native ads shown on this screen; onDestroy hands each one
     * to the ad handler.
     */
    val nativeBannerAd: ContentNativeAds = ContentNativeAds(this)

    // Reads the article or page by id; called on the IO dispatcher by loadContentInitial
    // (InitialLoadCoroutine.kt), the content load coroutine. For an article it also sets its arrange
    // key and the other articles of its season (the parent arrange, its levels joined the way
    // getCurrentSeasonItems splits them).
    suspend fun loadPageData() {
        if (isPage()) {
            // The id must name an existing row: the result is cast to a non-null Page or Article,
            // so a missing row makes the cast throw inside the load coroutine.
            page = performSuspending((pageDao as PageDao_Impl).a, true, false, DbQueryFunction(id, 3)) as Page
        } else {
            val item = performSuspending((articleDao as ArticleDao_Impl).a, true, false, DbQueryFunction(id, 2)) as Article
            article = item
            fullArrange = ContentLinks.arrangeOf(item)
            // Example: an arrange "2-5-9" splits into "2", "5" and "9"; dropping the last level
            // leaves "2" and "5", which are joined with the separator that getCurrentSeasonItems
            // splits on, so the two-id query runs with 2 and 5. A single-level arrange "2" leaves
            // nothing, and the empty query loads every item.
            val levels = fullArrange.split("-")
            itemsInThisSeason = getCurrentSeasonItems(levels.dropLast(1).joinToString(l02.r(-22285192131588L)))
        }
    }

    // An empty path loads every item; otherwise it holds one to three numeric ids
    suspend fun getCurrentSeasonItems(
        query:String,
    ) : List<MenuRow>{
        // An empty query selects the full list. Any id that is not numeric makes toInt throw, and
        // four or more ids fall to else and give an empty list, which still goes through the
        // mapping below.
        val list = if (query.isEmpty()) {
            performSuspending((articleDao as ArticleDao_Impl).a, true, false, FunctionRouter(3))
        } else {
            val ids = query.split(l02.r(-22285192131588L)).map { it.toInt() }
             // The id count picks the query: three ids use SubsectionChildrenQuery, two use
             // SectionChildrenQuery, and one uses DbQueryFunction with that id and 0.
             when(ids.size){
                3-> performSuspending((articleDao as ArticleDao_Impl).a, true, false, SubsectionChildrenQuery(ids[0],ids[1],ids[2],1))
                2-> performSuspending((articleDao as ArticleDao_Impl).a, true, false, SectionChildrenQuery(ids[0],ids[1],1))
                1-> performSuspending((articleDao as ArticleDao_Impl).a, true, false, DbQueryFunction(ids[0],0))
                else-> listOf<Article>()
            }
        }
        // ArticleDao_Impl.b turns the raw result into the MenuRow list that sibling navigation and
        // the navigator titles read.
        return (articleDao as ArticleDao_Impl).b(list as List<*>)
    }

    // Resets or refills the stored reward counter after the unlock screen returns
    private val resultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val k = l02.r(-24681783882756L)
                val storage = DeviceIdentity.getSharedInstance(activityContent, activityContent.packageName)
                storage.putEncrypted(storage.encryptIfEnabled(k), 0.toString())
                return@registerForActivityResult
            }
            // A cancelled unlock keeps the screen only when the reward is not required, storing
            // the configured count under its key; a cancel while the reward is required, or any
            // other result code, falls through to finish.
            if (result.resultCode == RESULT_CANCELED) {
                if (!Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_ad_reward_required", false)) {
                    val k = l02.r(-24741913424900L)
                    val rewardCount = Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getFloat("pref_ad_reward_count", AppConfig.t).toInt()
                    val storage = DeviceIdentity.getSharedInstance(activityContent, activityContent.packageName)
                    storage.putEncrypted(storage.encryptIfEnabled(k), rewardCount.toString())
                    return@registerForActivityResult
                }
            }
            finish()
        }

    /**
     * Starts enabled, so back presses reach doBackPressed from the start; once disabled, the
     * system's default back handling finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            doBackPressed()
        }
    }
    /**
     * Runs at construction, before onCreate. The font comes from Preferences so the lateinit field
     * is always set, and loadContents may replace it with the saved font.
     */
    init {
        val appItems = App.items
        fontFamily = Preferences.getInstance().getContentFont()

    }

    /**
     * Looks the font file up by name on each call, so the result always follows the current
     * fontFamily; callers pass it to setTypeface with or without a style.
     */
    private fun getTypeface(): Typeface? {
        return ResourcesCompat.getFont(
            activityContent,
            getResourceId(this, fontFamily.fileName, l02.r(-24398316041220L))
        )
    }

    private fun getTypefaceStyle(
        bold:Boolean
    ):Int{
        return if (bold) Typeface.BOLD else Typeface.NORMAL
    }
    /**
     * Highlights the whole query when the view's text contains it; otherwise the query is split
     * and each piece longer than one character is highlighted separately. Example: if the split
     * yields "a" and "box", only "box" is marked. Matching is case-sensitive on both paths.
     */
    private fun highLightHandlerTvs(position: Int,query:String){
        if (tvs[position].text.toString().contains(query)) {
            highlightString(tvs[position], query)
        } else {
            // Highlight each word of the query on its own
            val tempItems =ArrayList<String>(
                query
                    .split(Regex(l02.r(-20803428414468L)))
                    .filter {
                        it.isNotEmpty()
                    }
            )
            tempItems.forEach {
                if (it.length > 1)
                    highlightString(tvs[position], it)
            }
        }
    }
    /**
     * Same rules for the bold list; position comes from the caller's loop over tvsBold, so it is a
     * valid index there.
     */
    private fun highLightHandlerTvsBold(position: Int,query:String){
        if (tvsBold[position].text.toString().contains(query)) {
            highlightString(tvsBold[position], query)
        } else {
            val tempItems =ArrayList<String>(
                query
                    .split(Regex(l02.r(-20889327760388L)))
                    .filter {
                        it.isNotEmpty()
                    }
            )
            tempItems.forEach {
                if (it.length > 1)
                    highlightString(tvsBold[position], it)
            }
        }
    }
    /**
     * Rebuilds the text as a SpannableString and removes only BackgroundColorSpan instances, so
     * StyleSpans set by loadContents, such as the bold ranges, stay in place.
     */
    private fun highlightRemover(textView: TextView) {
        val s = SpannableString(textView.text)
        val backgroundSpans = s.getSpans(0, s.length, BackgroundColorSpan::class.java)
        for (span in backgroundSpans) {
            s.removeSpan(span)
        }
        textView.text = s
    }
    /**
     * Marks each non-overlapping occurrence, resuming the search after the end of every match.
     * Example: in "abcabc" the query "bc" is marked at 1 to 3 and 4 to 6; in "aaaa" the query "aa"
     * is marked at 0 and 2 only. The flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private fun highlightString(textView: TextView, query: String) {
        val spannable = SpannableString(textView.text)
        val index = getColor(activityContent, R.color.search_highlight)
        var nextIndexOf = spannable.toString().indexOf(query, 0, false)
        while (nextIndexOf > -1) {
            spannable.setSpan(
                BackgroundColorSpan(index),
                nextIndexOf,
                nextIndexOf + query.length,
                33
            )
            nextIndexOf = spannable
                .toString()
                .indexOf(query, nextIndexOf + query.length, false)
        }
        textView.text = spannable
    }
    /**
     * Registered with the activity as its lifecycle owner, so the dispatcher drops the callback
     * when the screen is destroyed.
     */
    private fun initBackPressed() {
        onBackPressedDispatcher.addCallback(activityContent,backPressedCallback)
        // The callback starts enabled; this also turns it on when there is already a search to
        // clear or web view history to go back through.
        if (search || (isWebView && webView?.canGoBack() == true))
            backPressedCallback.isEnabled = true
    }
    /**
     * Shows the text in a bottom sheet built from dialog_copy through CopyTextBinder. The sheet
     * joins bottomDialogs on show, so the next back press closes it first, and leaves the list on
     * dismiss.
     */
    @SuppressLint("InflateParams")
    private fun copyDialog(text: CharSequence) {
        if (isCopyAllowed()) {
            val dialog = BottomDialog
                .build()
            dialog.setTitle(R.string.copy_partial)
            val dialogCopy = CopyTextBinder(
                text, R.layout.dialog_copy
            )
            dialog.setCustomView(dialogCopy)
            dialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>(){
                override fun onDismiss(dialog: BottomDialog?) {
                    if (dialog != null)
                        bottomDialogs.remove(dialog)
                }

                override fun onShow(dialog: BottomDialog?) {
                    if (dialog != null)
                        bottomDialogs.add(dialog)
                    backPressedCallback.isEnabled = true
                }
            })
            dialog.setCancelButton(
                R.string.close
            ).show()
        }
    }

    /**
     * Handles one step per press, in this order: close the newest bottom dialog, close the newest
     * message dialog, clear search highlights, go back one page in the web view, and only then
     * finish. Dismissing a dialog runs its onDismiss, which takes it off its list.
     */
    private fun doBackPressed(){
        when {
            bottomDialogs.isNotEmpty() -> {
                bottomDialogs
                    .lastOrNull()?.dismiss()
            }
            messageDialogs.isNotEmpty() -> {
                messageDialogs
                    .lastOrNull()?.dismiss()
            }
            search -> {
                search = false
                tvs.forEach {
                    highlightRemover(it)
                }
                tvsBold.forEach {
                    highlightRemover(it)
                }
            }
            isWebView -> {
                if (webView?.canGoBack() == true){
                    webView?.goBack()
                } else {
                    finish()
                }
            }
            else -> {
                finish()
            }
        }
        // Stop intercepting back presses once nothing is left for the callback to handle
        if (bottomDialogs.isEmpty() && messageDialogs.isEmpty() && !search && isWebView){
            // The callback is turned off only in web-view mode and only when no history is left;
            // for native content it stays on and the else branch finishes on the next press.
            if (webView?.canGoBack() == true)
                return
            backPressedCallback.isEnabled = false
        }
    }

    /**
     * Wires the controls that do not depend on the content: banner, music bar, search bar, fab and
     * bottom navigation. The tooltips and the play listener are set only from API 26 (O), since
     * tooltipText needs it, so below that the play button gets no listener here.
     */
    private fun initView() {
        // Kept invisible here; loadContents makes it visible once the season list and preferences
        // allow it.
        binding.jumpToNextLayout.visibility = View.INVISIBLE
        standardBannerAd.show(
            binding.standardBanner, Preferences.getInstance().getPreferenceHelper().getString("pref_ad_content_zone_id", AppConfig.q)
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.musicBarClose.tooltipText = this.getString(R.string.close)
            binding.musicBarPrev.tooltipText = this.getString(R.string.next)
            binding.musicBarNext.tooltipText = this.getString(R.string.prev)
            // Toggles playback of the voice that is currently selected in the app
            binding.musicBarPlay.setOnClickListener {
                try {
                    // first throws when no player matches App.selectedIndex, and the catch below
                    // turns that into an unknown-error tip.
                    val voice = App.items.first { (it as VoicePlayerView).voiceId == App.selectedIndex } as VoicePlayerView
                    val player = voice.mediaPlayer
                    // A player that exists and is playing goes to togglePlayback; anything else,
                    // including a player whose MediaPlayer is still null, goes to showPlaying.
                    if (player != null && player.isPlaying) {
                        voice.togglePlayback()
                    } else {
                        voice.showPlaying()
                    }
                } catch (e: Exception) {
                    TipDialog.show(R.string.error_unknown, WaitDialog.TYPE.ERROR)
                }
            }
        }

        // Removes highlights from both lists and hides the bar; the search flag is left as it is.
        binding.searchBarClose.setOnClickListener {
            for (i in 0 until tvs.size) {
                highlightRemover(tvs[i])
            }
            for (i in 0 until tvsBold.size) {
                highlightRemover(tvsBold[i])
            }
            binding.searchBar.visibility = View.GONE
        }
        // In web-view mode the page scrolls up by a screen; native content posts jumpContentToTop
        // 300 ms later.
        binding.fab.setOnClickListener {
            if (isWebView) {
                webView!!.pageUp(true)
            } else {
                Log.d(tag, l02.r(-26176432501764L) + binding.nestedScrollView.scrollY)
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({ jumpContentToTop() }, 300L)
            }
        }
        // The scroll listener is attached only when the fab is enabled and not fixed; a fixed fab
        // gets no listener and is shown by loadingHandler.
        if (Preferences.getInstance()
                .getPreferenceHelper().getSharedPreferences()
                .getBoolean("pref_jump_to_top_fab", AppConfig.r0)
            && !Preferences.getInstance()
                .getPreferenceHelper().getSharedPreferences()
                .getBoolean("pref_jump_to_top_fab_fixed", false)
        ) {
            binding.nestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    if (Preferences.getInstance().isBottomAppbar()) {
                        // scrollY above oldScrollY means scrolling down. With the bottom app bar
                        // the fab is hidden and then unanchored (-1 is View.NO_ID); scrolling up
                        // anchors it to the bar again and shows it.
                        if (scrollY > oldScrollY) {
                            lifecycleScope.launch {
                                // Hides the fab, waits briefly, then detaches it from the bottom
                                // app bar, which hides on scroll too.
                                binding.fab.hide()
                                delay(100L)
                                val layoutParams =
                                    binding.fab.layoutParams as CoordinatorLayout.LayoutParams
                                layoutParams.anchorId = -1
                                binding.fab.layoutParams = layoutParams
                            }
                        } else {
                            val layoutParams =
                                binding.fab.layoutParams as CoordinatorLayout.LayoutParams
                            layoutParams.anchorId = binding.bottomAppBar.id
                            binding.fab.layoutParams = layoutParams
                            binding.fab.show()
                        }
                    } else if (scrollY > oldScrollY) {
                        binding.fab.hide()
                    } else {
                        binding.fab.show()
                    }
                }
            )
        }

        // The bottom app bar hides while scrolling only when this preference is on.
        binding.bottomAppBar.setHideOnScroll(
            Preferences.getInstance().getPreferenceHelper().getSharedPreferences()
                .getBoolean("pref_bottom_appbar_fading", AppConfig.j0)
        )

        // Pages swap in their own menu before the removals below, so each removal applies to
        // whichever menu is showing; removeItem on an id the menu lacks does nothing.
        if (isPage()) {
            binding.bottomNavigation.menu.clear()
            binding.bottomNavigation.inflateMenu(R.menu.content_bottom_page)
        }

        val menu = binding.bottomNavigation.menu
        if (!Preferences.getInstance()
                .getPreferenceHelper().getSharedPreferences()
                .getBoolean("pref_share_articles", AppConfig.l0)
        ) menu.removeItem(R.id.action_share)
        if (!Preferences.getInstance()
                .getPreferenceHelper().getSharedPreferences()
                .getBoolean("pref_quick_settings", AppConfig.k0)
        ) menu.removeItem(R.id.action_settings)
        if (!Preferences.getInstance()
                .getPreferenceHelper().getSharedPreferences()
                .getBoolean("pref_content_jumpers", AppConfig.q0)
        ) menu.removeItem(R.id.action_jump_bottom)
        // The shortcut entry needs API 25 (N_MR1) here, while requestCreateShortcut itself needs
        // 26 and shows err_action_unsupported below that.
        if (!isShortcutAllowed() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) menu.removeItem(
            R.id.action_shortcut
        )

        // Returning true marks the tapped item as selected.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_next_post -> navigateToNextPost()
                R.id.action_previous_post -> navigateToPreviousPost()
                R.id.action_jump_bottom -> jumpToDown()
                R.id.action_share -> shareContent()
                R.id.action_shortcut -> requestCreateShortcut()
                R.id.action_settings -> quickSettings()
            }
            true
        }
    }

    // Utils :: Copy Shortcut JumpTo Bottom\Top
    private fun isCopyAllowed(): Boolean {
        // Page 1 never allows copying; other pages follow the page preference and articles the
        // article preference. isShortcutAllowed has the same shape with the shortcut preferences.
        return if (isPage() && id == 1) false
        else if (isPage() && id != 1) Preferences.getInstance()
            .getPreferenceHelper().getSharedPreferences()
            .getBoolean("pref_copy_page_content", AppConfig.p0)
        else Preferences.getInstance()
            .getPreferenceHelper().getSharedPreferences()
            .getBoolean("pref_copy_article_content", AppConfig.o0)
    }

    private fun isShortcutAllowed(): Boolean {
        return if (isPage() && id == 1) false
        else if (isPage() && id != 1) Preferences.getInstance()
            .getPreferenceHelper().getSharedPreferences()
            .getBoolean("pref_create_shortcut_for_pages", AppConfig.n0)
        else Preferences.getInstance()
            .getPreferenceHelper().getSharedPreferences()
            .getBoolean("pref_create_shortcut_for_articles", AppConfig.m0)
    }

    /**
     * Relies on webView being set whenever isWebView is true, which toolsWebView ensures. Native
     * content posts fullScroll to the bottom 300 ms later.
     */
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

    // Listener Helpers
    private fun scrollContentToBottom() {
        binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Flinging at zero velocity replaces any fling in progress, so it does not keep moving the
     * view while smoothScrollTo runs to the top.
     */
    private fun jumpContentToTop() {
        binding.nestedScrollView.fling(0)
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Builds the screen body from the loaded record. It restores the saved font, takes the page or
     * article content, decrypts it when it carries the marked prefix, then either hands a web
     * address to toolsWebView or renders each line through the matching tools method. Afterwards
     * it hides the loading state, posts the saved scroll position, shows the navigators and
     * applies any search term passed in the intent.
     */
    @SuppressLint("InflateParams", "RtlHardcoded")
    private fun loadContents() {
        params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Margins are in pixels: 12 above and below each block.
            setMargins(0, 12, 0, 12)
        }

        val height: Int = resources.getDimension(R.dimen.buttons_height).toInt()
        paramsB = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            height
        ).apply {
            setMargins(0, 12, 0, 12)
        }
        paramsLink = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            height
        ).apply {
            setMargins(1, 0, 1, 0)
        }
        // A fixed 100 by 100 pixel size.
        paramsVideo = LinearLayout.LayoutParams(
            100,
            100
        )

        run {
            // Same file and key that applyFontFamily writes. The stored name must match a
            // ContentFont entry, since valueOf throws for any other string.
            val fontKey = l02.r(-2562702308356L)
            val defaultFont = Preferences.getInstance().getContentFont().name
            val sharedPreferences = activityContent.getSharedPreferences(l02.r(-1604924601348L), Context.MODE_PRIVATE)
            val savedFont: String? = sharedPreferences.getString(fontKey, defaultFont)
            fontFamily = ContentFont.valueOf(savedFont ?: defaultFont)
        }
        whichVoice = 0
        var path: String
        // A page whose b() is 1 hides the search item; toolbarMenu must already exist for the !!
        // here.
        if (isPage()) {
            if (page
                    ?.b() == 1L
            ) {
                toolbarMenu!!.findItem(R.id.search_bar).setVisible(false)
            }
            // A record that is still null falls back to a fixed string instead of throwing.
            path = page?.a() ?: l02.r(-17234310591492L)
            if (supportActionBar != null) {
                supportActionBar!!.title = (page?.c())
            }
        } else {
            path = article?.a() ?: l02.r(-17238605558788L)
            if (supportActionBar != null) {
                supportActionBar!!.title = (article?.b())
            }
        }
        // Only content carrying this prefix is decrypted; anything else is used as stored.
        if (path.startsWith(l02.r(-17242900526084L))) {
            path = decryptString(activityContent, path)
        }
        // These three replacements feed only the web-view branch; the line-by-line branch splits
        // path, not content.
        var content: String = path.replace(l02.r(-17272965297156L), l02.r(-17285850199044L))
        content = content.replace(l02.r(-17290145166340L), l02.r(-17298735100932L))
        content = content.replace(l02.r(-17303030068228L), l02.r(-17311620002820L))

        // Web-view mode: the toolbar stops scrolling away and the search item is hidden, as there
        // are no text views to highlight. Field 1 of the split is the address and must exist.
        if (path.startsWith(l02.r(-17315914970116L))) {
            lockAppBarScroll(binding.toolbar)
            toolbarMenu!!.findItem(R.id.search_bar).setVisible(false)
            val flashList: Array<String> = Regex(l02.r(-17393224381444L)).split(content, 0)
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            // When the address starts with none of the three accepted prefixes, one is put in
            // front, so toolsWebView always receives a prefixed address.
            if (!flashList[1].startsWith(l02.r(-17406109283332L)) &&
                !flashList[1].startsWith(l02.r(-17440469021700L)) &&
                !flashList[1].startsWith(l02.r(-17479123727364L))
            ) {
                flashList[1] = l02.r(-17517778433028L) + flashList[1]
            }
            toolsWebView(flashList[1])
        } else {
            // Native mode: the scroll view is shown and the web container hidden before any block
            // is added.
            isWebView = false
            binding.nestedScrollView.visibility = View.VISIBLE
            binding.webViewContainer.visibility = View.GONE
            val words: Array<String> = Regex(l02.r(-17556433138692L)).split(path, 0)
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            // Every line carries a tag that selects the widget it is rendered as
            for (line in words) {
                // Tags are tested with contains in this order and the first one found wins, so a
                // line holding two tags is rendered by the earlier branch. Each branch strips its
                // markers, splits the line into fields and reads from field 1 on.
                if (line.contains(l02.r(-17569318040580L))) {
                    content = line.replace(l02.r(-17599382811652L), l02.r(-17612267713540L))
                    content = content.replace(l02.r(-17616562680836L), l02.r(-17625152615428L))
                    val flashList: Array<String> = Regex(l02.r(-17629447582724L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Field 1 is the button label, and the whole field array goes to
                    // ContentClickListener, whose number selects the action on click. This branch
                    // passes the fields first; later button branches pass the activity first.
                    toolsButton(flashList[1], ContentClickListener(flashList, this, 0))
                } else if (line.contains(l02.r(-17642332484612L))) {
                    content = line.replace(l02.r(-17668102288388L), l02.r(-17680987190276L))
                    content = content.replace(l02.r(-17685282157572L), l02.r(-17693872092164L))
                    val flashList: Array<String> = Regex(l02.r(-17698167059460L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Field 2 is either a web address, sent as the url with the path slot given a
                    // fallback string, or a local path, sent the other way round; hasUrl tells
                    // ActivityPDF which one to use.
                    val hasUrl = ContentLinks.isWebAddress(flashList[2])
                    val pdfUrl: String = if (hasUrl) flashList[2] else l02.r(-17711051961348L)
                    val pdfUrlTwo: String = if (hasUrl) l02.r(-17715346928644L) else flashList[2]
                    toolsButton(
                        flashList[1],
                        View.OnClickListener {
                            onPdfButtonClick(
                                this,
                                hasUrl,
                                pdfUrlTwo,
                                pdfUrl,
                                it
                            )
                        }
                    )
                    // Counts the PDF lines rendered so far. onPdfButtonClick reads it when the button
                    // is clicked, after every line has been counted.
                    whichPdf++
                } else if (line.contains(l02.r(-17719641895940L))) {
                    content = line.replace(l02.r(-17784066405380L), l02.r(-17796951307268L))
                    content = content.replace(l02.r(-17801246274564L), l02.r(-17809836209156L))
                    val flashList: Array<String> = Regex(l02.r(-17814131176452L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The label in field 1 gets one more replacement before the button is built.
                    flashList[1] = flashList[1].replace(l02.r(-17827016078340L), l02.r(-17835606012932L))
                    toolsButton(flashList[1], ContentClickListener(flashList, this, 2))
                } else if (line.contains(l02.r(-17839900980228L))) {
                    // This branch works on a copy in content1 and leaves content untouched.
                    val content1: String = line.replace(l02.r(-17878555685892L), l02.r(-17891440587780L))
                    val flashList: Array<String> = Regex(l02.r(-17895735555076L)).split(content1, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    flashList[1] = flashList[1].replace(l02.r(-17908620456964L), l02.r(-17917210391556L))
                    toolsButton(flashList[1], ContentClickListener(flashList, this, 3))
                } else if (line.contains(l02.r(-17921505358852L))) {
                    content = line.replace(l02.r(-17951570129924L), l02.r(-17964455031812L))
                    content = content.replace(l02.r(-17968749999108L), l02.r(-17977339933700L))
                    val flashList: Array<String> = Regex(l02.r(-17981634900996L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], ContentClickListener(this, flashList, 4))
                } else if (line.contains(l02.r(-17994519802884L))) {
                    content = line.replace(l02.r(-18020289606660L), l02.r(-18033174508548L))
                    content = content.replace(l02.r(-18037469475844L), l02.r(-18046059410436L))
                    val flashList: Array<String> = Regex(l02.r(-18050354377732L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], ContentClickListener(this, flashList, 5))
                } else if (line.contains(l02.r(-18063239279620L))) {
                    content = line.replace(l02.r(-18097599017988L), l02.r(-18110483919876L))
                    content = content.replace(l02.r(-18114778887172L), l02.r(-18123368821764L))
                    val flashList: Array<String> = Regex(l02.r(-18127663789060L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], ContentClickListener(this, flashList, 6))
                } else if (line.contains(l02.r(-18140548690948L))) {
                    content = line.replace(l02.r(-18196383265796L), l02.r(-18209268167684L))
                    content = content.replace(l02.r(-18213563134980L), l02.r(-18222153069572L))
                    val flashList: Array<String> = Regex(l02.r(-18226448036868L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], ContentClickListener(this, flashList, 7))
                } else if (line.contains(l02.r(-18239332938756L))) {
                    content = line.replace(l02.r(-18295167513604L), l02.r(-18308052415492L))
                    content = content.replace(l02.r(-18312347382788L), l02.r(-18320937317380L))
                    val flashList: Array<String> = Regex(l02.r(-18325232284676L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], ContentClickListener(this, flashList, 8))
                } else if (line.contains(l02.r(-18338117186564L))) {
                    content = line.replace(l02.r(-18376771892228L), l02.r(-18389656794116L))
                    content = content.replace(l02.r(-18393951761412L), l02.r(-18402541696004L))
                    val flashList: Array<String> = Regex(l02.r(-18406836663300L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], ContentClickListener(this, flashList, 9))
                } else if (line.contains(l02.r(-18419721565188L))) {
                    content = line.replace(l02.r(-18449786336260L), l02.r(-18462671238148L))
                    content = content.replace(l02.r(-18466966205444L), l02.r(-18475556140036L))
                    val flashList: Array<String> = Regex(l02.r(-18479851107332L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], ContentClickListener(this, flashList, 1))
                } else if (line.contains(l02.r(-18492736009220L))) {
                    content = line.replace(l02.r(-18552865551364L), l02.r(-18565750453252L))
                    content = content.replace(l02.r(-18570045420548L), l02.r(-18578635355140L))
                    content = content.replace(l02.r(-18582930322436L), l02.r(-18591520257028L))
                    val flashList: Array<String> = Regex(l02.r(-18595815224324L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The whole array goes to toolsImageGallery, which drops field 0 and treats
                    // every later field as an image.
                    toolsImageGallery(flashList)
                } else if (line.contains(l02.r(-18608700126212L))) {
                    content = line.replace(l02.r(-18643059864580L), l02.r(-18655944766468L))
                    content = content.replace(l02.r(-18660239733764L), l02.r(-18668829668356L))
                    val flashList: Array<String> = Regex(l02.r(-18673124635652L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    flashList[1] = flashList[1].replace(l02.r(-18686009537540L), l02.r(-18694599472132L))
                    // Field 1 is the source. The ActivityAparat link check comes first, so an
                    // address that passes both checks goes there. The cover sits one field later
                    // for web addresses: with fields tag, url, quality, cover, caption the cover
                    // is 3 and the caption 4; with tag, name, cover, caption they are 2 and 3.
                    // Missing trailing fields give null.
                    val hasUrlTw = ContentLinks.isWebAddress(flashList[1])
                    val isParsLinkOne = ContentLinks.isAparatLink(flashList[1])
                    val pdfUrlOne: Int = if (hasUrlTw) 4 else 3
                    val pdfUrlThree: String? =
                        if (flashList.size > (if (hasUrlTw) 3 else 2)) v71.c(flashList[(if (hasUrlTw) 3 else 2)]) else null
                    val pdfUrlOne2: String? =
                        if (flashList.size > pdfUrlOne) flashList[pdfUrlOne] else null
                    if (isParsLinkOne) {
                        toolsVideoAparat(
                            flashList[1],
                            pdfUrlThree,
                            pdfUrlOne2
                        )
                    } else if (hasUrlTw) {
                        val title = if (flashList.size > 2) flashList[2] else l02.r(-18698894439428L)
                        toolsVideo(
                            flashList[1],
                            title,
                            pdfUrlThree,
                            pdfUrlOne2
                        )
                    } else {
                        // A local video passes field 1 through v71.c and a fixed quality string,
                        // since in this layout field 2 already holds the cover.
                        toolsVideo(
                            v71.c(flashList[1]),
                            l02.r(-18724664243204L),
                            pdfUrlThree,
                            pdfUrlOne2
                        )
                    }
                } else if (line.contains(l02.r(-18759023981572L))) {
                    content = line.replace(l02.r(-18793383719940L), l02.r(-18806268621828L))
                    content = content.replace(l02.r(-18810563589124L), l02.r(-18819153523716L))
                    content = content.replace(l02.r(-18823448491012L), l02.r(-18832038425604L))
                    val flashList: Array<String> = Regex(l02.r(-18836333392900L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The web-address check of field 1 is passed as the first argument of
                    // toolsVoice. The counter rises after the view is built, so the third voice
                    // line on a screen is built with index 2.
                    toolsVoice(ContentLinks.isWebAddress(flashList[1]), flashList[1])
                    whichVoicePlayer++
                } else if (line.contains(l02.r(-18849218294788L))) {
                    content = line.replace(l02.r(-18883578033156L), l02.r(-18896462935044L))
                    content = content.replace(l02.r(-18900757902340L), l02.r(-18909347836932L))
                    content = content.replace(l02.r(-18913642804228L), l02.r(-18922232738820L))
                    val flashList: Array<String> = Regex(l02.r(-18926527706116L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Field 2 is searched for two flag substrings that toolsImage receives as its
                    // last two arguments. When field 1 is not a web address toolsImage looks it up
                    // as a resource; otherwise Glide loads the string itself.
                    val pdfUrlTw = flashList.size > 2 && flashList[2].contains(l02.r(-18939412608004L))
                    val pdfUrl = flashList.size > 2 && flashList[2].contains(l02.r(-18956592477188L))
                    toolsImage(flashList[1], ContentLinks.isWebAddress(flashList[1]), pdfUrlTw, pdfUrl)
                } else if (line.contains(l02.r(-18978067313668L))) {
                    content = line.replace(l02.r(-18999542150148L), l02.r(-19012427052036L))
                    content = content.replace(l02.r(-19016722019332L), l02.r(-19025311953924L))
                    content = content.replace(l02.r(-19029606921220L), l02.r(-19038196855812L))
                    val flashList: Array<String> = Regex(l02.r(-19042491823108L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Field 1 overrides the default native zone id unless it equals the sentinel
                    // string. The ad layout is attached to contentLinear before show is called, so
                    // the ad keeps its place in content order.
                    var adId: String = Preferences.getInstance().getAdNativeZoneId()
                    if (flashList[1] != l02.r(-19055376724996L)) {
                        adId = flashList[1]
                    }
                    val adBinding = LayoutAdBinding.inflate(layoutInflater, binding.contentLinear, false)
                    binding.contentLinear.addView(adBinding.root)
                    nativeBannerAd.show(adBinding.root, adId)
                } else if (line.contains(l02.r(-19201405613060L))) {
                    // Quote lines are only trimmed before the split: field 1 is the title and
                    // field 2 the text, and only the style differs between the five quote tags.
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19244355286020L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsQuote(QuoteStyle.Info, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19257240187908L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19313074762756L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsQuote(QuoteStyle.Warning, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19325959664644L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19377499272196L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsQuote(QuoteStyle.Danger, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19390384174084L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19429038879748L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsQuote(QuoteStyle.Success, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19441923781636L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19476283520004L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsQuote(QuoteStyle.Quote, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19489168421892L))) {
                    // The raw line is split here; field 1 is the language and field 2 the code,
                    // passed in the order toolsSyntaxHighlight declares them, code first.
                    val flashList: Array<String> = Regex(l02.r(-19527823127556L)).split(line, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsSyntaxHighlight(flashList[2], flashList[1])
                } else if (line.contains(l02.r(-19540708029444L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19583657702404L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Only the two accepted divider values build a view; any other value is logged
                    // and the line is skipped.
                    if (flashList[1] == l02.r(-19596542604292L) || flashList[1] == l02.r(-19605132538884L)
                    ) {
                        toolsDivider(flashList[1])
                    } else {
                        Log.d(tag, l02.r(-19613722473476L))
                    }
                } else if (line.contains(l02.r(-19695326852100L))) {
                    content = line.replace(l02.r(-19729686590468L), l02.r(-19742571492356L))
                    content = content.replace(l02.r(-19746866459652L), l02.r(-19755456394244L))
                    val flashList: Array<String> = Regex(l02.r(-19759751361540L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // A bold, non-justified heading; field 1 is trimmed first.
                    flashList[1] = flashList[1].trim { it <= ' ' }
                    toolsTextView(false, true, flashList[1])
                } else if (line.contains(l02.r(-19772636263428L))) {
                    content = line.replace(l02.r(-19815585936388L), l02.r(-19828470838276L))
                    content = content.replace(l02.r(-19832765805572L), l02.r(-19841355740164L))
                    val flashList: Array<String> = Regex(l02.r(-19845650707460L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Justified body text in normal weight.
                    toolsTextView(true, false, flashList[1])
                } else if (line.contains(l02.r(-19858535609348L))) {
                    content = line.replace(l02.r(-19888600380420L), l02.r(-19901485282308L))
                    content = content.replace(l02.r(-19905780249604L), l02.r(-19914370184196L))
                    val flashList: Array<String> = Regex(l02.r(-19918665151492L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Field 1 is rendered as HTML.
                    toolsHtml(flashList[1])
                } else {
                    // Plain text. The view is inflated before the empty check, so a blank line
                    // inflates a view that is then dropped without being added.
                    val view = layoutInflater.inflate(R.layout.layout_text, null)
                    val text: TextView = view.findViewById(R.id.text)
                    text.setOnLongClickListener(ContentLongClickListener(this, text, 1))
                    content = line.trim { it <= ' ' }
                    if (content.isNotEmpty()) {
                        text.setTextColor(getColor(activityContent, R.color.text))
                        var isBold = false
                        // Up to three leading format tags (alignment, colour, bold) are consumed
                        for (i in 0..2) {
                            // Each of the three passes consumes at most one tag, in any order. The
                            // alignment and bold tags are removed with replace, which drops every
                            // occurrence in the line, not only the leading one.
                            if (content.startsWith(l02.r(-19931550053380L))) {
                                content = content.replace(l02.r(-19961614824452L), l02.r(-19991679595524L))
                                text.gravity = Gravity.LEFT
                                content = content.trim { it <= ' ' }
                            } else if (content.startsWith(l02.r(-19995974562820L))) {
                                content = content.replace(l02.r(-20034629268484L), l02.r(-20073283974148L))
                                text.gravity = Gravity.CENTER
                                content = content.trim { it <= ' ' }
                            } else if (content.startsWith(l02.r(-20077578941444L))) {
                                content = content.replace(l02.r(-20111938679812L), l02.r(-20146298418180L))
                                text.gravity = Gravity.RIGHT
                                content = content.trim { it <= ' ' }
                            } else if (content.startsWith(l02.r(-20150593385476L))) {
                                // The colour tag occupies the first 14 characters; field 1 of that
                                // prefix, cleaned and trimmed, is the hex colour after "#", and
                                // Color.parseColor throws for anything it cannot parse. Everything
                                // from index 14 on is kept as the text.
                                val flash: Array<String> = Regex(l02.r(-20249377633284L))
                                    .split(content.substring(0, 14), 0)
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                flash[1] = flash[1].replace(
                                    l02.r(-20257967567876L),
                                    l02.r(-20266557502468L)
                                )
                                val remaining = content.substring(14)
                                text.setTextColor(Color.parseColor("#" + flash[1].trim { it <= ' ' }))
                                content = remaining.trim { it <= ' ' }
                            } else if (content.startsWith(l02.r(-20335276979204L))) {
                                content = content.replace(l02.r(-20365341750276L), l02.r(-20395406521348L))
                                content = content.trim { it <= ' ' }
                                isBold = true
                            }
                        }
                        val trimmed = content.trim { it <= ' ' }
                        // Bold inside a line: index is the first marker and lastIndex the last
                        // marker minus 3, both found in trimmed, while the spans are set on plain,
                        // the text with every marker removed. Example: markers at 5 and 12 make 0
                        // to 5 normal, 5 to 9 bold and 9 to the end normal.
                        if (trimmed.contains(l02.r(-20399701488644L))) {
                            val index: Int = trimmed.indexOf(l02.r(-20416881357828L))
                            val lastIndex: Int = trimmed.lastIndexOf(l02.r(-20434061227012L)) - 3
                            val plain = Pattern.compile(l02.r(-20451241096196L)).matcher(trimmed)
                                .replaceAll(l02.r(-20472715932676L))
                            val ssb = SpannableStringBuilder(plain)
                            ssb.setSpan(
                                StyleSpan(Typeface.NORMAL),
                                0,
                                index,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            ssb.setSpan(
                                StyleSpan(Typeface.BOLD),
                                index,
                                lastIndex,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            ssb.setSpan(
                                StyleSpan(Typeface.NORMAL),
                                lastIndex,
                                plain.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            text.text = ssb
                            // The share text receives the line without its markers.
                            textForShare = String.format(l02.r(-20477010899972L), textForShare, plain + "\n")
                            text.textSize = size.toFloat()
                            text.setTypeface(getTypeface())
                        } else {
                            text.text = trimmed
                            textForShare = String.format(
                                l02.r(-20550025344004L),
                                textForShare,
                                trimmed
                            )
                            text.textSize = size.toFloat()
                            // Only the whole-line bold tag sets the bold style here; the
                            // bold-segment path above uses the plain face plus spans.
                            text.setTypeface(getTypeface(), getTypefaceStyle(isBold))
                        }
                        text.setLineSpacing(space.toFloat(), 1f)
                        binding.contentLinear.addView(view)
                        // The list follows the whole-line bold tag, so applyTextSize later sizes
                        // tagged lines at size + 4 although they are built at size.
                        if (isBold) tvsBold.add(text) else tvs.add(text)
                    }
                }
            }
        }
        // In web-view mode this call only shows the action bar and leaves the progress bar and
        // bottom bar as they are.
        loadingHandler(false, isWebView)
        binding.contentLinear.visibility = View.VISIBLE
        run {
            // After a theme restart the position is not restored here. The stored offset is read
            // with the page or article key and defaults to -1, and ScrollToSavedPosition runs 200
            // ms later, once the new views have had time to lay out.
            if (!restartFromTheme) {
                val isEnabled: Boolean = if (isPage()) Preferences.getInstance().isSavePagesReadingPosition()
                else Preferences.getInstance().isSaveArticlesReadingPosition()
                if (isEnabled) {
                    val getBackSlideXSp: Int = v71.i(
                        activityContent,
                        id,
                        l02.r(if (isPage()) -21761206121476L else -21769796056068L),
                        -1
                    )
                    Handler(Looper.getMainLooper()).postDelayed(ScrollToSavedPosition(this, getBackSlideXSp, 0), 200L)
                }
            }
        }
        // The same conditions nextPreviousJumperHandler checks: the preference on, more than one
        // article in the season, not opened from favorites or search, and not a page.
        binding.jumpToNextLayout.visibility =
            if (Preferences.getInstance().getPreferenceHelper()
                    .getSharedPreferences()
                    .getBoolean("pref_article_navigators", AppConfig.s0) &&
                itemsInThisSeason.size > 1 &&
                !favOrSearch &&
                !isPage()
            ) {
                View.VISIBLE
            } else View.INVISIBLE
        // The views were just built, so nothing needs clearing before the intent's term is
        // highlighted; each list is walked by index.
        if (searchInText != l02.r(-24484215387140L)) {
            binding.searchBar.visibility = View.VISIBLE
            binding.searchBarText.text = String.format(
                resources.getString(R.string.search_data), searchInText
            )
            run {
                val size = tvs.size
                for (i in 0 until size) {
                    highLightHandlerTvs(i, searchInText)
                }
            }
            run {
                val size = tvsBold.size
                for (i in 0 until size) {
                    highLightHandlerTvsBold(i, searchInText)
                }
            }
        }
    }

    /**
     * Zero scroll flags keep the toolbar fixed. params is the toolbar's own params object, so
     * assigning toolbar.layoutParams back to itself passes the change through setLayoutParams,
     * which requests a new layout.
     */
    private fun lockAppBarScroll(toolbar: Toolbar) {
        val params = toolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        toolbar.layoutParams = toolbar.layoutParams
    }

    /**
     * When navigation is off, the screen is a page, it came from favorites or search, or the
     * season has one article or none, every navigator is hidden and, for articles, the two menu
     * items are removed. Otherwise it finds the current article and labels its neighbours.
     */
    private fun nextPreviousJumperHandler() {
        if (!Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_article_navigators",
                AppConfig.s0) || isPage() || favOrSearch || itemsInThisSeason.size <= 1) {
            binding.jumpToNextLayout.visibility = View.INVISIBLE
            if (!isPage()) {
                binding.bottomNavigation.menu.run {
                    removeItem(R.id.action_previous_post)
                    removeItem(R.id.action_next_post)
                }
            }
            return
        }
        // If the article's id is not in the list, the loop finds nothing and posInList keeps its
        // earlier value, 0 on the first run.
        for (i in itemsInThisSeason.indices) {
            if (itemsInThisSeason[i].id == article!!.a.toInt()) {
                posInList = i
                break
            }
        }

        //hiding previous and next button for first and last item respectively
        if (posInList == 0) {
            // Example: with five items and posInList 2, the previous title comes from item 1 and
            // the next from item 3; at 0 only the next title is set, at 4 only the previous. The
            // season holds at least two items here, so item 1 exists.
            binding.prevLayout.visibility = View.GONE
            binding.nextPostTitle.text = itemsInThisSeason[1].title
            binding.bottomNavigation.menu.removeItem(R.id.action_previous_post)
        } else if (posInList == itemsInThisSeason.size - 1) {
            binding.nextLayout.visibility = View.GONE
            binding.bottomNavigation.menu.removeItem(R.id.action_next_post)
            binding.prevPostTitle.text = itemsInThisSeason[posInList - 1].title
        } else {
            binding.prevPostTitle.text = itemsInThisSeason[posInList - 1].title
            binding.nextPostTitle.text = itemsInThisSeason[posInList + 1].title
        }

        binding.next.setOnClickListener { v: View -> goToNextPost(this, v) }
        binding.prev.setOnClickListener { v: View -> goToPreviousPost(this, v) }
    }

    /**
     * posInList + 1 stays in range because the next controls are hidden and removed for the last
     * item. The new screen opens first, then this one finishes unless articles are kept in the
     * back stack.
     */
    private fun navigateToNextPost() {
        intentHappen = true
        val nextPostIntent = Intent(activityContent, ActivityContent::class.java)
        val article = itemsInThisSeason[posInList + 1]
        nextPostIntent.putExtra(l02.r(-22499940496388L), article.id)
        startActivity(nextPostIntent)
        if (!Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_keep_articles_in_backstack",
                AppConfig.t0)) finish()
    }

    /**
     * Mirror of navigateToNextPost; the previous controls are hidden and removed at position 0,
     * which keeps posInList - 1 in range when reached from them.
     */
    private fun navigateToPreviousPost() {
        intentHappen = true
        val nextPostIntent = Intent(activityContent, ActivityContent::class.java)
        val article = itemsInThisSeason[posInList - 1]
        nextPostIntent.putExtra(l02.r(-22512825398276L), article.id)
        startActivity(nextPostIntent)
        if (!Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_keep_articles_in_backstack",
                AppConfig.t0)) finish()
    }

    /**
     * isLoading true shows the progress bar and, unless dontShowBottomLayout, hides the action
     * bar, bottom bar and fab. false always shows the action bar; with dontShowBottomLayout it
     * stops there, otherwise it hides the progress bar, shows a fixed fab and shows the bottom bar
     * when that style is on.
     */
    fun loadingHandler(isLoading: Boolean, dontShowBottomLayout: Boolean) {
        if (isLoading) {
            binding.progress.visibility = View.VISIBLE
            if (dontShowBottomLayout) return
            if (supportActionBar != null) {
                supportActionBar!!.hide()
            }

            binding.bottomAppBar.visibility = View.INVISIBLE
            binding.fab.hide()
        } else {
            if (supportActionBar != null) {
                supportActionBar!!.show()
            }

            if (dontShowBottomLayout) return
            binding.progress.visibility = View.GONE
            if (Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_jump_to_top_fab_fixed", false)) {
                binding.fab.show()
            }

            if (Preferences.getInstance().isBottomAppbar()) {
                binding.bottomAppBar.visibility = View.VISIBLE
                binding.bottomAppBar.performShow()
            }
        }
    }

    /**
     * Stores the current scroll under the page or article key before leaving, so the reading
     * position survives the video screen. kind is the player index captured by toolsVideo.
     */
    private fun playVideo(url: String, ext: String, kind: Int) {
        val context = activityContent

        //saving the current scroll position
        scrollY = binding.nestedScrollView.scrollY
        v71.o(context,
            l02.r(if (isPage()) -21761206121476L else -21769796056068L),
            id, -1, scrollY)

        val playVideoIntent = Intent(context, ActivityVideo::class.java)
            .putExtra(l02.r(-23225789969412L), kind)
            .putExtra(l02.r(-23264444675076L), id)
            .putExtra(l02.r(-23307394348036L), url)
            .putExtra(l02.r(-23324574217220L), ext)

        try {
            // The marker extra is added only when a string extra of the calling intent equals a
            // fixed value ignoring case; any exception here is dropped and the video opens without
            // it.
            if (StringExtensionsKt.equalsOptionalIgnoreCase(this.intent!!.getStringExtra(l02.r(-23414768530436L)), l02.r(
                    -23436243366916L), true)) {
                playVideoIntent.putExtra(l02.r(-23453423236100L), l02.r(-23474898072580L))
            }
        } catch (e: Exception) {
        }
        context.startActivity(playVideoIntent)
    }

    /**
     * Stores the scrollY field as last recorded rather than reading the scroll view again, then
     * opens ActivityAparat with the url.
     */
    private fun playAparatVideo(url: String) {
        val context = activityContent
        v71.o(context,
            l02.r(if (isPage()) -21761206121476L else -21769796056068L),
            id, -1, scrollY)
        context.startActivity(Intent(context, ActivityAparat::class.java)
            .putExtra(l02.r(-23629516895236L), url))
    }

    /**
     * Removes a dismissed dialog from bottomDialogs; null is ignored.
     */
    fun unregisterDialogCallback(dialog: BottomDialog?): Unit {
        if (dialog != null) {
            bottomDialogs.remove(dialog)
        }
    }

    /**
     * Same removal as unregisterDialogCallback.
     */
    fun unregisterThemeDialogCallback(dialog: BottomDialog?): Unit {
        if (dialog != null) {
            bottomDialogs.remove(dialog)
        }
    }

    /**
     * Adds a shown dialog to bottomDialogs and enables the back callback, so the next back press
     * dismisses it; null still enables the callback.
     */
    fun registerDialogAndEnableBack(dialog: BottomDialog?): Unit {
        dialog?.let { bottomDialogs.add(it) }
        backPressedCallback.isEnabled = true
    }

    /**
     * Same registration as registerDialogAndEnableBack.
     */
    fun registerThemeDialogCallback(dialog: BottomDialog?): Unit {
        dialog?.let { bottomDialogs.add(it) }
        backPressedCallback.isEnabled = true
    }

    /**
     * Pinned shortcuts need API 26. The shortcut id is a prefix plus the id, so an article or page
     * has a single id to pin under. The icon comes from the article's arrange, falls back to the
     * tag drawable when no mipmap matches, and pages always use the launcher icon.
     */
    private fun requestCreateShortcut() {
        if (Build.VERSION.SDK_INT >= 26) {
            val intent = Intent(activityContent, ActivityContent::class.java)
            intent.action = l02.r(-21121255994372L)
            val key = l02.r(-21237220111364L)
            intent.putExtra(key, id)
            val s = article?.let { ContentLinks.arrangeOf(it) } ?: l02.r(-21250105013252L)
            var g = findMipmapId(this, s)

            // The label falls back from the article's f field to the action bar title, then to the
            // app name.
            val label = article?.f ?: (
                supportActionBar?.title ?: getString(R.string.app_name)
            )

            if (isPage()) {
                g = R.mipmap.ic_launcher
            } else if (g == 0) {
                g = R.drawable.tag
            }
            val shortcutInfo = ShortcutInfo.Builder(activityContent, l02.r(-21323119457284L) + id)
                .setShortLabel(label)
                .setIcon(Icon.createWithResource(activityContent, g))
                .setIntent(intent)
                .build()
            val manager = getSystemService(ShortcutManager::class.java)
            // The request is made only when the launcher supports pinning; otherwise nothing
            // happens. FLAG_IMMUTABLE is required for PendingIntents from API 31.
            if (manager.isRequestPinShortcutSupported) {
                val pinnedShortcutCallbackIntent = manager.createShortcutResultIntent(shortcutInfo)
                val successCallback = PendingIntent.getBroadcast(activityContent, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE)
                manager.requestPinShortcut(shortcutInfo, successCallback.intentSender)
            }
            return
        }
        TipDialog.show(R.string.err_action_unsupported)
    }

    /**
     * Remembers the last opened article through v71.o and, from API 25, offers a single
     * continue-reading shortcut that reopens this screen with that id.
     */
    private fun saveLastArticle(id: Int) {
        val c = activityContent
        v71.o(c, l02.r(-21409018803204L), 0, -1, id)

        if (Build.VERSION.SDK_INT >= 25) {
            val shortcutManager: ShortcutManager = getSystemService(ShortcutManager::class.java)

            val shortcut = ShortcutInfo.Builder(activityContent, l02.r(-21512098018308L))
                .setShortLabel(getString(R.string.continue_reading))
                .setLongLabel(getString(R.string.continue_reading))
                .setIcon(Icon.createWithResource(activityContent, R.drawable.ic_shortcut))
                .setIntent(Intent(l02.r(-21585112462340L), null, activityContent, ActivityContent::class.java)
                    .putExtra(l02.r(-21701076579332L), id))
                .build()
            // Assigning dynamicShortcuts replaces the whole dynamic set, so any other dynamic
            // shortcut the app had is removed.
            shortcutManager.dynamicShortcuts = listOf(shortcut)
        }
    }

    /**
     * Sends textForShare as plain text through a chooser. Pages and a disabled share preference
     * get an error dialog instead.
     */
    private fun shareContent() {
        if (Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_share_articles", AppConfig.l0) && !isPage()) {
            val shareIntent = Intent(l02.r(-21885760173060L))
            shareIntent.type = l02.r(-22001724290052L)
            shareIntent.putExtra(l02.r(-22048968930308L), resources.getString(R.string.app_name))
            shareIntent.putExtra(l02.r(-22173522981892L), textForShare)
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share)))
        } else {
            UiHelper.showErrorDialog(R.string.err_action_invalid)
        }
    }

    /**
     * Runs the setup that needs the loaded record: the reward gate for articles, the navigation
     * bar colour, views and back handling, a rebuilt options menu so the favorite item can appear,
     * the toolbar scroll mode, sibling navigation, the posted loadContents, and for articles the
     * last-read record.
     */
    fun startActivity() {
        // Counts opened articles and asks for a rewarded unlock once the limit is reached
        if (Preferences.getInstance().getAdNetwork() != AdProvider.None && Preferences.getInstance().getPreferenceHelper().getString("pref_ad_reward_zone_id", AppConfig.s).isNotEmpty() && !isPage()) {
            // The gate applies only with an ad network, a reward zone id and an article. The
            // stored counter is read (0 if absent), written back plus one, and compared before the
            // increment: with a limit of 3, the opens that read 0, 1 and 2 pass, and the one that
            // reads 3 launches ActivityUnlock.
            val readKey = l02.r(-16950842749956L)
            val readStorage = DeviceIdentity.getSharedInstance(activityContent, activityContent.packageName)
            val storedPrefs = readStorage.preferences
            val p = if (storedPrefs.contains(readStorage.encryptIfEnabled(readKey))) {
                val stored = storedPrefs.getString(readStorage.encryptIfEnabled(readKey), l02.r(-5607834121220L))!!
                readStorage.decrypt(stored).toInt()
            } else {
                0
            }
            val writeKey = l02.r(-16950842749956L)
            val writeStorage = DeviceIdentity.getSharedInstance(activityContent, activityContent.packageName)
            writeStorage.putEncrypted(writeStorage.encryptIfEnabled(writeKey), (p + 1).toString())
            val prefs = Preferences.getInstance().getPreferenceHelper()
            val f = AppConfig.t
            if (p >= prefs.getSharedPreferences().getFloat("pref_ad_reward_count", f).toInt()) {
                val intent = Intent(activityContent, ActivityUnlock::class.java)
                val key = l02.r(-27572296872964L)
                intent.putExtra(key, article?.f)
                resultLaunch.launch(intent)
            }
        }

        GDownload.init(null)

        if (Preferences.getInstance().isBottomAppbar()) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimaryVariant)
        } else {
            v71.m(activityContent, window, R.color.colorNavigationBarLightContent, null, 24)
        }

        initView()
        initBackPressed()
        invalidateOptionsMenu()

        // The toolbar is fixed when fading is off, and always from API 35, where onCreate turns on
        // edge-to-edge.
        if (!Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_fading_toolbar", AppConfig.h0)
            || (Build.VERSION.SDK_INT >= 35)
        ) {
            lockAppBarScroll(binding.toolbar)
        }

        restartFromTheme = false
        val key = if (isPage()) l02.r(-21761206121476L) else l02.r(-21769796056068L)
        val scrollY = v71.i(activityContent, id, key, -1)
        Log.d(tag, l02.r(-17152706212868L) + scrollY)
        if (restartFromTheme) {
            Handler(Looper.getMainLooper()).postDelayed({ binding.nestedScrollView.scrollTo(0, scrollY) }, 200L)
        }
        nextPreviousJumperHandler()
        // loadContents runs 250 ms later on the main looper; size and space below are assigned in
        // this same call, before it runs.
        Handler(Looper.getMainLooper()).postDelayed({ loadContents() }, 250L)
        size = v71.f(activityContent)
        space = v71.h(activityContent)
        if (!isPage()) {
            saveLastArticle(id)
        }
    }

    /**
     * Inflated straight into contentLinear, so the button takes its place in content order at
     * once; its text is bold at size + 2, and it joins buttons for later restyling.
     */
    @SuppressLint("InflateParams")
    private fun toolsButton(btnText: String, listen: View.OnClickListener) {
        val b = LayoutButtonBinding.inflate(layoutInflater, binding.contentLinear, true)
        b.button.text = btnText
        b.button.setTextColor(getColor(activityContent, R.color.text_light))
        b.button.textSize = (size + 2).toFloat()
        b.button.setTypeface(getTypeface(), getTypefaceStyle(true))
        buttons.add(b.button)
        b.button.setOnClickListener(listen)
    }

    /**
     * The first accepted divider value picks layout_divider; the other picks layout_divider2.
     */
    private fun toolsDivider(text: String) {
        val divider = layoutInflater.inflate(
            if (text == l02.r(-19596542604292L)) R.layout.layout_divider else R.layout.layout_divider2, null
        )
        binding.contentLinear.addView(divider)
    }

    /**
     * Empty HTML adds nothing. HtmlUtils is used from API 24 and Html.fromHtml below it, and
     * LinkMovementMethod makes links in the result clickable. The view joins tvs, so font, size
     * and highlights apply to it, and highlightRemover keeps its link spans because it removes
     * only background spans.
     */
    @SuppressLint("InflateParams")
    private fun toolsHtml(text: String) {
        val c = LayoutTextBinding.inflate(layoutInflater, binding.contentLinear, false)
        c.text.setTextColor(getColor(activityContent, R.color.text))
        if (text.isNotEmpty()) {
            val html = if (Build.VERSION.SDK_INT >= 24) HtmlUtils.toSpanned(text) else Html.fromHtml(text)
            c.text.text = html
            c.text.setTypeface(getTypeface())
            c.text.textSize = size.toFloat()

            c.text.setLineSpacing(space.toFloat(), 1f)
            c.text.movementMethod = LinkMovementMethod.getInstance()
            c.text.setOnLongClickListener {
                if (isCopyAllowed()) {
                    copyDialog(c.text.text)
                } else {
                    UiHelper.showErrorDialog(R.string.err_action_invalid)
                }
                true
            }
            tvs.add(c.text)
            binding.contentLinear.addView(c.root)
        }
    }

    /**
     * The shimmer runs and the image stays invisible until ImageLoadListener, which receives the
     * image view, the shimmer and both flags, handles the load result. With isLocal false, id is a
     * resource name passed through v71.c and looked up before loading.
     */
    private fun toolsImage(id: String, isLocal: Boolean, hasImageLink: Boolean, animateImages: Boolean) {
        val c = layoutInflater.inflate(R.layout.layout_img, null)
        val imageView = c.findViewById<ImageView>(R.id.image)
        val shimmerFrameLayout = c.findViewById<ShimmerFrameLayout>(R.id.shimmer_frame)
        val shimmerConfig = (Shimmer.AlphaHighlightBuilder().setDuration(1500L) as Shimmer.AlphaHighlightBuilder).build()
        shimmerFrameLayout.setShimmer(shimmerConfig)
        shimmerFrameLayout.startShimmer()
        imageView.visibility = View.INVISIBLE
        val requestBuilder = Glide.with(activityContent).asDrawable().load(
            if (!isLocal) getResourceId(activityContent, v71.c(id), l02.r(-22920847291396L)) else id
        )
        val requestBuilder1 = requestBuilder.centerInside()
        requestBuilder1.listener(ImageLoadListener(imageView, hasImageLink, shimmerFrameLayout, animateImages, this)).into(imageView)
        binding.contentLinear.addView(c)
    }

    /**
     * Field 0 of img is the tag, so a line split into four fields gives three images. Both stored
     * names must parse as enum entries, since valueOf throws otherwise, and neither when has an
     * else, so a new entry needs its own branch.
     */
    @SuppressLint("InflateParams")
    private fun toolsImageGallery(img: Array<String>) {
        val layoutImgGalleryBinding = LayoutImgGalleryBinding.inflate(layoutInflater, binding.contentLinear, false)
        val total = img.size
        val list = ArrayList(Arrays.asList(*img).subList(1, total))
        Log.d(tag, l02.r(-23006746637316L) + (total - 1))
        val adapter = GalleryPagerAdapter(activityContent, list)
        layoutImgGalleryBinding.viewpager.adapter = adapter
        layoutImgGalleryBinding.pageIndicatorView.setSliderWidth(resources.getDimension(R.dimen.indicator_width))
        layoutImgGalleryBinding.pageIndicatorView.setSliderHeight(resources.getDimension(R.dimen.indicator_height))
        layoutImgGalleryBinding.pageIndicatorView.setSlideMode(
            when (IndicatorAnimation.valueOf(Preferences.getInstance().getPreferenceHelper().getString(
                "pref_gallery_indicator_slide_mode", AppConfig.Z.name))) {
                IndicatorAnimation.Normal -> 0
                IndicatorAnimation.Smooth -> 2
                IndicatorAnimation.Worm -> 3
                IndicatorAnimation.Scale -> 4
                IndicatorAnimation.Color -> 5
            }
        )
        layoutImgGalleryBinding.pageIndicatorView.setIndicatorStyle(
            when (GalleryIndicatorStyle.valueOf(Preferences.getInstance().getPreferenceHelper().getString(
                "pref_gallery_indicator_style", AppConfig.Y.name))) {
                GalleryIndicatorStyle.Circle -> 0
                GalleryIndicatorStyle.Dash -> 2
                GalleryIndicatorStyle.RoundRect -> 4
            }
        )
        layoutImgGalleryBinding.pageIndicatorView.setupWithViewPager(layoutImgGalleryBinding.viewpager)
        binding.contentLinear.addView(layoutImgGalleryBinding.root)
    }

    /**
     * The style supplies the icon, its tint and the card colour. The title is bold at size + 3 and
     * joins tvsBold, the text joins tvs, and a long press copies title and text joined by a
     * separator.
     */
    @SuppressLint("InflateParams")
    private fun toolsQuote(style: QuoteStyle, title: String, text: String) {
        val c = LayoutQuoteBinding.inflate(layoutInflater, binding.contentLinear, false)
        c.icon.setImageResource(style.icon)
        c.icon.imageTintList = ColorStateList.valueOf(getColor(activityContent, style.iconColor))
        c.root.setCardBackgroundColor(getColor(activityContent, style.backgroundColor))
        c.title.text = title
        c.text.text = text
        c.title.setTypeface(getTypeface(), getTypefaceStyle(true))
        c.text.setTypeface(getTypeface())
        c.title.textSize = (size + 3).toFloat()
        c.text.textSize = size.toFloat()
        c.root.setOnLongClickListener {
            if (isCopyAllowed()) {
                copyDialog(c.title.text.toString() + l02.r(-26880807138308L) + c.text.text)
            } else {
                UiHelper.showErrorDialog(R.string.err_action_invalid)
            }
            true
        }
        tvsBold.add(c.title)
        tvs.add(c.text)
        binding.contentLinear.addView(c.root)
    }

    /**
     * The local binding shadows the activity's binding, so this.binding is used for contentLinear.
     * The shimmer stays until the web view reports the page finished, and JavaScript is enabled
     * for the highlighter script loaded by the page.
     */
    @SuppressLint("InflateParams")
    private fun toolsSyntaxHighlight(syntax: String, language: String) {
        val binding = LayoutSyntaxBinding.inflate(
            layoutInflater,
            this.binding.contentLinear,
            true
        )
        binding.shimmer.startShimmer()
        binding.shimmer.visibility = View.VISIBLE
        binding.syntaxHighlightWebView.visibility = View.GONE
        val syntaxHighlightWebView = binding.syntaxHighlightWebView
        val uiMode = activityContent.resources.configuration.uiMode
        val isDarkMode =
            uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val pageFinishedListener = { syntaxHighlightShown(binding) }
        syntaxHighlightWebView.webViewClient = CodeBlockWebViewClient(pageFinishedListener)
        syntaxHighlightWebView.webChromeClient = CodeBlockChromeClient()
        syntaxHighlightWebView.settings.javaScriptEnabled = true
        // Dark mode uses algorithmic darkening from S_V2 on and force dark below it, each only
        // when the WebView reports the feature as supported.
        if (isDarkMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    try {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(
                            syntaxHighlightWebView.settings,
                            true
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(
                        syntaxHighlightWebView.settings,
                        WebSettingsCompat.FORCE_DARK_ON
                    )
                }
            }
        }
        // the tree view is rendered without line numbers
        val lineNumbers = if (language != "treeview") "line-numbers" else null
        val data = "<!DOCTYPE html>\n<html>\n<head>\n    <!-- https://developer.chrome.com/multidevice/webview/pixelperfect -->\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n    <link href=\"www/main.css\" rel=\"stylesheet\"/>\n\n    <!-- https://prismjs.com/ -->\n    <link href=\"www/prism.css\" rel=\"stylesheet\"/>\n    <script src=\"www/prism.js\"></script>\n    <!-- HTML/XML encode entities: https://mothereff.in/html-entities -->\n</head>\n<body>\n<pre class=\"" +
                (lineNumbers ?: "") +
                " match-braces\" data-line=\"\" data-start=\"1\">\n<code class=\"language-" + language +
                "\">" + syntax + "</code>\n</pre>\n</body>\n</html>\n"
        val mime = "text/html"
        val encoding = "utf-8"
        val historyUrl = ""
        syntaxHighlightWebView.loadDataWithBaseURL(
            "file:///android_asset/",
            data,
            mime,
            encoding,
            historyUrl
        )
    }

    /**
     * Fades the shimmer out and the code in over 300 ms, but sets the final visibilities at once,
     * so the web view is already visible while its fade runs.
     */
    private fun syntaxHighlightShown(binding: LayoutSyntaxBinding) {
        binding.shimmer.stopShimmer()
        binding.shimmer.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction(CodeBlockFadeAction(binding.shimmer, 2))
            .start()
        binding.syntaxHighlightWebView.animate()
            .alpha(1f)
            .setDuration(300)
            .withStartAction(
                CodeBlockFadeAction(
                    binding.syntaxHighlightWebView,
                    1
                )
            )
            .start()
        binding.shimmer.visibility = View.GONE
        binding.syntaxHighlightWebView.visibility = View.VISIBLE
    }

    /**
     * Handles an optional 14-character colour prefix the same way loadContents does, then adds the
     * text unless nothing is left. Bold text goes to tvsBold at size + 4 and other text to tvs at
     * size.
     */
    private fun toolsTextView(justify: Boolean, bold: Boolean, cW: String) {
        val view = layoutInflater.inflate(if (justify) R.layout.layout_justify else R.layout.layout_text, null)
        val t = view.findViewById<TextView>(R.id.text)
        var content = cW
        if (StringExtensionsKt.hasPrefix(content, l02.r(-24046128722948L))) {
            val colorPrefix = content.substring(0, 14)
            val requiredStrings =
                Regex(l02.r(-24144912970756L)).split(colorPrefix, 0)
            val selectedList: List<String> = requiredStrings.dropLastWhile { it.isEmpty() }
            val colorValue = selectedList.toTypedArray()[1]
            val text_color = StringExtensionsKt.replaceAllOccurrences(
                colorValue, l02.r(-24153502905348L), l02.r(-24162092839940L)
            )
            content = content.substring(14)
            // Example: " 1a2b3c " trims to "1a2b3c", which is parsed as "#1a2b3c". A character
            // counts as whitespace when its code is at or below ' '.
            var startIndex = 0
            var endIndex: Int = text_color.length - 1
            var startFound = false
            // trims whitespace from both ends of the color code
            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val match: Boolean = text_color[index] - ' ' <= 0
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!match) {
                        break
                    } else {
                        endIndex--
                    }
                }
            }
            val text_color_code: String = text_color.subSequence(startIndex, endIndex + 1).toString()
            val color = Color.parseColor("#$text_color_code")
            t.setTextColor(color)
        } else {
            t.setTextColor(getColor(activityContent, R.color.text))
        }
        if (content.isNotEmpty()) {
            t.text = content
            t.setTypeface(
                getTypeface(),
                getTypefaceStyle(bold)
            )
            t.textSize = if (bold) (size + 4).toFloat() else size.toFloat()
            t.setLineSpacing(space.toFloat(), 1f)
            t.setOnLongClickListener { v -> toolsTextViewLongClicked(this, t, v) }
            if (bold) tvsBold.add(t)
            else tvs.add(t)
            binding.contentLinear.addView(view)
        }
    }

    /**
     * A null coverName means the line had no cover field, so the default cover style applies;
     * otherwise the custom style does. A missing resource or the sentinel name falls back to
     * R.mipmap.cover.
     */
    private fun toolsVideo(src: String, quality: String, coverName: String?, caption: String?) {
        val binding = LayoutVideoBinding.inflate(layoutInflater, this.binding.contentLinear, false)
        if (coverName != null) {
            if (Preferences.getInstance().getVideoCustomCoverStyle() === AdLayout.Default) {
                binding.coverImage.visibility = View.GONE
            } else if (Preferences.getInstance().getVideoCustomCoverStyle() === AdLayout.Image) {
                binding.defaultViews.visibility = View.GONE
            }
            val coverID = getResourceId(activityContent, coverName, l02.r(-23144185590788L))
            if (coverID != 0 && !coverName.equals(l02.r(-23174250361860L)))
                binding.coverImage.setImageResource(coverID)
            else
                binding.coverImage.setImageResource(R.mipmap.cover)

            if (caption != null) {
                binding.captionText.text = caption
            }

        } else {
            if (Preferences.getInstance().getVideoCoverStyle() === AdLayout.Default) {
                binding.coverImage.visibility = View.GONE
            } else if (Preferences.getInstance().getVideoCoverStyle() === AdLayout.Image) {
                binding.defaultViews.visibility = View.GONE
            }
        }
        // Captured before whichVideoPlayer is incremented, so both listeners keep the index this
        // video had when it was built.
        val finalWhichPlayer = whichVideoPlayer
        binding.root.setOnClickListener { view ->
            toolsVideoPlayClicked(this, src, quality, finalWhichPlayer, view)
        }
        binding.playButton.setOnClickListener { view ->
            toolsVideoPlayButtonClicked(this, src, quality, finalWhichPlayer, view)
        }
        this.binding.contentLinear.addView(binding.root)
        whichVideoPlayer++
    }

    private fun toolsVideoPlayClicked(
        content: ActivityContent, src: String, quality: String,
        finalWhichPlayer: Int, view: View
    ) {
        content.playVideo(src, quality, finalWhichPlayer)
    }

    private fun toolsVideoPlayButtonClicked(
        content: ActivityContent, src: String, quality: String,
        finalWhichPlayer: Int, view: View
    ) {
        content.playVideo(src, quality, finalWhichPlayer)
    }

    /**
     * Same cover handling as toolsVideo, but both clicks go to ActivityAparat and no player index
     * is counted.
     */
    private fun toolsVideoAparat(src: String, coverName: String?, caption: String?) {
        val binding = LayoutVideoBinding.inflate(layoutInflater, this.binding.contentLinear, false)
        if (coverName != null) {
            if (Preferences.getInstance().getVideoCustomCoverStyle() === AdLayout.Default) {
                binding.coverImage.visibility = View.GONE
            } else if (Preferences.getInstance().getVideoCustomCoverStyle() === AdLayout.Image) {
                binding.defaultViews.visibility = View.GONE
            }
            val coverID = getResourceId(activityContent, coverName, l02.r(-23547912516612L))
            if (coverID != 0 && !coverName.equals(l02.r(-23577977287684L)))
                binding.coverImage.setImageResource(coverID)
            else
                binding.coverImage.setImageResource(R.mipmap.cover)

            if (caption != null) {
                binding.captionText.text = caption
            }

        } else {
            if (Preferences.getInstance().getVideoCoverStyle() === AdLayout.Default) {
                binding.coverImage.visibility = View.GONE
            } else if (Preferences.getInstance().getVideoCoverStyle() === AdLayout.Image) {
                binding.defaultViews.visibility = View.GONE
            }
        }
        binding.root.setOnClickListener { view -> toolsVideoAparatPlayClicked(this, src, view) }
        binding.playButton.setOnClickListener { view -> toolsVideoAparatPlayButtonClicked(this, src, view) }
        this.binding.contentLinear.addView(binding.root)
    }

    private fun toolsVideoAparatPlayClicked(
        content: ActivityContent,
        src: String,
        view: View
    ) {
        content.playAparatVideo(src)
    }

    private fun toolsVideoAparatPlayButtonClicked(
        content: ActivityContent,
        src: String,
        view: View
    ) {
        content.playAparatVideo(src)
    }

    /**
     * Switches the screen to web-view mode before anything loads. If inflating the layout throws,
     * a plain WebView on the application context is added instead. Loading, JavaScript, DOM
     * storage, clients and dark mode are set up only when a network connection is present.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun toolsWebView(url: String) {
        isWebView = true

        binding.nestedScrollView.visibility = View.GONE
        binding.webViewContainer.visibility = View.VISIBLE
        try {
            val webViewBinding = LayoutWebviewBinding.inflate(
                layoutInflater,
                binding.webViewContainer,
                true
            )
            webView = webViewBinding.root
        } catch (e: Exception) {
            webView = WebView(applicationContext)
            binding.webViewContainer.addView(webView)
        }
        webView!!.visibility = View.VISIBLE
        // When isNetworkConnected is false, nothing loads. The dialog's retry button recreates the activity, and
        // its close button finishes it.
        if (isNetworkConnected(activityContent)) {
            webView!!.loadUrl(url)
            webView!!.settings.javaScriptEnabled = true
            webView!!.settings.domStorageEnabled = true
            webView!!.webViewClient = ContentWebViewClient(this)
            webView!!.webChromeClient = PageChromeClient(this)
            val uiMode = activityContent.resources.configuration.uiMode
            val isDarkMode =
                uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            if (isDarkMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    if (WebViewFeature.isFeatureSupported(l02.r(-22779113370628L))) {
                        try {
                            WebSettingsCompat.setAlgorithmicDarkeningAllowed(
                                webView!!.settings,
                                true
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    if (WebViewFeature.isFeatureSupported(l02.r(-22873602651140L))) {
                        WebSettingsCompat.setForceDark(
                            webView!!.settings,
                            WebSettingsCompat.FORCE_DARK_ON
                        )
                    }
                }
            }
        } else {
            val messageDialog = MessageDialog.build()
            messageDialog.setTitle(R.string.error)
            messageDialog.setMessage(R.string.no_internet)
            messageDialog.setOkButton(
                R.string.retry
            ) { dialog, v ->
                recreate()
                true
            }
            messageDialog.setCancelButton(
                R.string.close
            ) { dialog, v ->
                finish()
                true
            }
            messageDialog.show()
        }
    }

    /**
     * Same behaviour as copyTextViewOnLongClick in the companion; true is returned in both
     * branches, so the long press is consumed.
     */
    fun toolsTextViewLongClicked(
        content: ActivityContent, t: TextView,
        v: View
    ): Boolean {
        if (content.isCopyAllowed()) {
            val text = t.text
            content.copyDialog(text)
        } else {
            UiHelper.showErrorDialog(R.string.err_action_invalid)
        }
        return true
    }

    private fun toolsVoice(hasMultipleVoice: Boolean, checkSum: String) {
        // A single voice is passed to VoicePlayerView as isPage2 = true.
        val isPage2 = !hasMultipleVoice
        val voicePlayerView = VoicePlayerView(
            this@ActivityContent,
            activityContent,
            id,
            whichVoicePlayer,
            checkSum,
            binding.musicBar,
            binding.musicBarClose,
            binding.musicBarTitle,
            binding.musicBarPrev,
            binding.musicBarPlay,
            binding.musicBarNext,
            isPage2
        )
        binding.contentLinear.addView(
            voicePlayerView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        voicePlayerView.nestedScrollView = binding.nestedScrollView
        voicePlayerView.parentLayout = binding.contentLinear
        // The index is taken when the player has just been added, so it counts every block built
        // before it in contentLinear.
        voicePlayerView.voicePlayerPos = binding.contentLinear.indexOfChild(voicePlayerView)
        // Every voice player is also registered in the app-wide list of voice players, App.items.
        App.items.add(voicePlayerView)
    }

    /**
     * Adds the article's id to the favorites set through v71.d and v71.l and flips the menu item
     * to its remove state. The Snackbar's undo (0 is LENGTH_LONG) calls removeFavorite with the
     * same item.
     */
    fun addFavorite(menuItem: MenuItem) {
        val n = article!!.a

        v71.d(activityContent).run {
            this.add(n.toString())
            v71.l(activityContent, this)
        }

        menuItem.setIcon(R.drawable.ic_bookmark_filled)
        menuItem.setTitle(R.string.fav_remove)

        val snackbar = Snackbar.make(binding.root, R.string.add_to_fav, 0)
        val undo = R.string.undo
        val undoListener = View.OnClickListener { removeFavorite(menuItem) }
        snackbar.setAction(undo, undoListener)
        snackbar.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * From API 35 edge-to-edge is enabled before super.onCreate. Keep-screen-on defaults to true,
     * and the load coroutine runs in lifecycleScope, so it is cancelled if the screen is destroyed
     * first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 35) {
            enableEdgeToEdge()
        }

        super.onCreate(savedInstanceState)

        setKeepScreenOn(getSharedPreferences(l02.r(-1862622639108L), Context.MODE_PRIVATE).getBoolean(l02.r(-2274939499524L), true))
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        intentHappen = false

        lifecycleScope.launch { loadContentInitial() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.content, menu)
        this.toolbarMenu = menu

        val favorites = menu.findItem(R.id.favorites)

        // Either condition hides the quick settings entry; isBottomAppbar() also hides the share row in
        // quickSettings.
        if (!Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_quick_settings", AppConfig.k0) || Preferences.getInstance().isBottomAppbar()) {
            menu.findItem(R.id.more).setVisible(false)
        }

        // Pages never show the favorites item. The menu can be made before the content load has
        // set the article; it stays hidden then, and startActivity rebuilds the menu once loaded.
        if (isPage() || article == null) {
            favorites.setVisible(false)
        } else {
            // Favorites are read straight from the preferences file here; onOptionsItemSelected
            // reads them the same way to choose between add and remove.
            val id = article!!.a
            val key = l02.r(-2399493551108L)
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

        // The search item must carry a SearchView action view, or this cast throws.
        val searchView = menu.findItem(R.id.search_bar).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Characters up to ' ' are trimmed first. If getSearchQueryMinLength() is 3, "  ab " trims to
                // "ab" (length 2) and is rejected. Returning false leaves the submit to
                // SearchView's default handling.
                if (query.trim { it <= ' ' }.length < Preferences.getInstance().getSearchQueryMinLength()) {
                    search = false
                    Snackbar.make(
                        binding.root, String.format(
                            getString(R.string.search_min_length),
                            Preferences.getInstance().getSearchQueryMinLength()
                        ),
                        -1
                    ).show()
                    return false
                }
                // Highlights from any earlier query are removed from every view before the new
                // query is applied, so only the latest query stays marked.
                search = true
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
        searchView.setOnCloseListener(ActivityContentListener(this))
        // Returning true shows the menu.
        return true
    }

    /**
     * Releases this screen's ad and voice resources and stores the reading position before
     * super.onDestroy. Everything after the ad calls is in one try, so a failure is printed and
     * the rest of that block is skipped.
     */
    override fun onDestroy() {
        standardBannerAd.remove()
        // Passes every native ad response id of this page to the ad handler
        for (responseId in nativeBannerAd.responseIds) {
            val activity = nativeBannerAd.activity
            val adHandler = kl.e_2
            if (adHandler != null) {
                adHandler.showContent(activity, responseId)
            }
        }
        try {
            // Only the players of this screen are released; an earlier article kept in the back
            // stack keeps its own.
            val ownItems = App.items.filter { (it as VoicePlayerView).parent === binding.contentLinear }
            for (i in ownItems.indices) {
                val mp = ownItems[i] as VoicePlayerView
                if (mp.mediaPlayer != null) {
                    mp.mediaPlayer!!.release()
                }
                // Cleared after release so later checks of mediaPlayer see null instead of a
                // released player.
                mp.mediaPlayer = null

                val worker = mp.downloader
                if (worker != null) {
                    // A voice still downloading is stopped with the screen.
                    kl.t(worker)
                }
            }
            // Reset together with removing this screen's players, so no index can point at a
            // removed player.
            if (ownItems.any { (it as VoicePlayerView).voiceId == App.selectedIndex }) App.selectedIndex = -1
            App.items.removeAll(ownItems)

            // Stored under the page or article key, the same keys loadContents and startActivity
            // read back.
            scrollY = binding.nestedScrollView.scrollY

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

    /**
     * The favorites item is hidden for pages and while the article is not loaded, and article!!
     * depends on that; the more item opens the quick-settings sheet.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.favorites) {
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

    /**
     * Walks every voice player in App.items, including those of other open screens, pauses any
     * that is playing and, with the preference on, stores each position keyed by this screen's id
     * and the player's voiceId.
     */
    override fun onPause() {
        super.onPause()

        for (i in App.items.indices) {
            val mp = App.items[i] as VoicePlayerView
            if (mp.mediaPlayer != null) {
                val mediaPlayer = mp.mediaPlayer
                if (mediaPlayer!!.isPlaying) {
                    mp.togglePlayback()
                }
                if (Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_save_voice_seek_position", AppConfig.y0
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
        showContentIsAlive = true
    }

    override fun onStop() {
        super.onStop()
        showContentIsAlive = false
    }

    /**
     * The up arrow goes through the same steps as back, so it closes a dialog or clears highlights
     * before it leaves the screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        doBackPressed()
        return true
    }

    /**
     * Builds a new quick-settings sheet on every call. Rows are hidden by preference and mode:
     * font rows in web-view mode, share for pages, web view, the bottom app bar style or a
     * disabled share preference, and the jump rows when jumpers are off.
     */
    @SuppressLint("InflateParams")
    fun quickSettings() {
        val bottomDialog = BottomDialog.build()
        val binding = QuickSettingsBinding.inflate(getLayoutInflater())

        bottomDialog.setTitle(R.string.settings)
        bottomDialog.setCustomView(BottomBindView(binding.getRoot()))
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
                backPressedCallback.isEnabled = true // The quick settings dialog has opened, let's enable the callback.
            }
        })

        val cardStyle = Preferences.getInstance().getDialogStyle()
        // Only dialog styles other than MaterialYou and Material get a close button.
        if (cardStyle != CardStyle.MaterialYou && cardStyle != CardStyle.Material) {
            bottomDialog.setCancelButton(R.string.close)
        }

        if (isWebView) {
            binding.mFontLayout.visibility = View.GONE
            binding.mFontSizeLayout.visibility = View.GONE
        }

        if (isPage() || isWebView || Preferences.getInstance().isBottomAppbar()) binding.mShare.visibility = View.GONE

        binding.themeLayout.visibility = if (Preferences.getInstance().getPreferenceHelper().getSharedPreferences()
                .getBoolean("pref_change_theme_settings", AppConfig.F0)
        ) View.VISIBLE else View.GONE

        // Both bounds are truncated to whole numbers; size, set below, has to lie within them,
        // since the Material slider rejects a value outside its range.
        binding.mSliderFontSize.valueFrom = Preferences.getInstance().getPreferenceHelper().getSharedPreferences()
            .getFloat("pref_minimum_font_size", AppConfig.K0).toInt().toFloat()
        binding.mSliderFontSize.valueTo = Preferences.getInstance().getPreferenceHelper().getSharedPreferences()
            .getFloat("pref_maximum_font_size", AppConfig.L0).toInt().toFloat()

        val themeList: MutableList<String> = ArrayList()
        themeList.add(getString(R.string.settings_theme_light))
        themeList.add(getString(R.string.settings_theme_dark))
        // The list has two entries below API 26, three from 26 and four from 29, and v71.k's index
        // reads it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            themeList.add(getString(R.string.settings_theme_auto_battery))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            themeList.add(getString(R.string.settings_theme_follow_system))
        }
        binding.currentTheme.text = themeList[v71.k(activityContent)]

        binding.themeLayout.setOnClickListener(DispatchClickListener(0, themeList, this))

        val font = ContentFont.entries

        val title = ArrayList<String>()
        for (fnt in font) {
            title.add(fnt.title)
        }

        binding.currentFont.text = fontFamily.title

        binding.mFontLayout.setOnClickListener { view: View ->
            onFontLayoutClick(title, activityContent, font, binding, view)
        }
        binding.mSliderFontSize.addOnChangeListener(SliderChangeListener(this, 0))
        binding.mSliderFontSize.value = size.toFloat()

        if (!Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_share_articles", AppConfig.l0
            )
        ) {
            binding.mShare.visibility = View.GONE
        }

        binding.mShare.setOnClickListener(DialogClickListener(bottomDialog, this, 0))

        if (!Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean("pref_content_jumpers", AppConfig.q0
            )
        ) {
            binding.mGoUp.visibility = View.GONE
            binding.mGoDown.visibility = View.GONE
        }

        binding.mGoUp.setOnClickListener(DialogClickListener(bottomDialog, this, 1))
        binding.mGoDown.setOnClickListener(DialogClickListener(bottomDialog, this, 2))

        bottomDialog.show()
    }

    /**
     * Removes the id from the favorites set and saves it, then flips the item back to its add
     * state; the Snackbar's undo goes to MenuItemClickListener with the same item.
     */
    fun removeFavorite(menuItem: MenuItem) {
        val id = article!!.a
        val strings = v71.d(activityContent)
        strings.remove(id.toString())
        v71.l(activityContent, strings)
        menuItem.setIcon(R.drawable.ic_bookmark_plus)
        menuItem.setTitle(R.string.fav_add)

        val snackbar = Snackbar.make(binding.root, R.string.remove_fav, 0)
        val undoListener = MenuItemClickListener(this, menuItem, 1)
        // Shows the undo action only when its label is not empty
        // An empty undo label hides the action and clears its listener, so a stale undo can never
        // fire.
        snackbar.setAction(R.string.undo, undoListener)
        snackbar.show()
    }

    /**
     * The delegate computes the value once; a value that is not a Boolean makes the cast throw.
     */
    fun isPage(): Boolean {
        return isPageDelegate.value as Boolean
    }
}

/**
 * Names of the extras that the senders put on an ActivityContent intent.
 */
object Cs {
    /**
     * Read by the id property, with 0 when the extra is missing.
     */
    const val ID = "id"
    /**
     * Read by favOrSearch, with false when the extra is missing.
     */
    const val FAV_OR_SEARCH = "fav_or_search"
    const val PAGE = "page"
    // FragmentSearch, the only sender, names this extra by a hidden string; the same key is used
    // here, so it cannot be a const.
    @JvmField
    val SEARCH_IN_TEXT: String = l02.r(-9855556776964L)
}
