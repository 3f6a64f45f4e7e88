package ir.ralririo.presentation.activities

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.material.snackbar.SnackbarContentLayout
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import ir.ralririo.App
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.LayoutSyntaxBinding
import ir.ralririo.databinding.LayoutVideoBinding
import ir.ralririo.databinding.LayoutWebviewBinding
import ir.tapsell.plus.aj0
import ir.tapsell.plus.bm0
import ir.tapsell.plus.e81
import ir.tapsell.plus.f5
import ir.tapsell.plus.fj
import ir.tapsell.plus.fz0
import ir.tapsell.plus.g01
import ir.tapsell.plus.g1
import ir.tapsell.plus.ha
import ir.tapsell.plus.ky0
import ir.tapsell.plus.l02
import ir.tapsell.plus.m91
import ir.tapsell.plus.r10
import ir.tapsell.plus.v1
import ir.tapsell.plus.v4
import ir.tapsell.plus.v71
import ir.tapsell.plus.w1
import ir.tapsell.plus.we
import ir.tapsell.plus.wq0
import ir.tapsell.plus.wt0
import ir.tapsell.plus.y60
import ir.tapsell.plus.zx

class ActivityContent : BaseActivity() {
    var arrange: String? = null

    var article : f5? = null

    /**
     * When the extra is missing, this is 0.
     */
    val id: Int by lazy { intent.getIntExtra(Cs.ID, 0) }

    var isWebView = false

    var page : bm0? = null

    var params: LinearLayout.LayoutParams? = null

    var paramsB: LinearLayout.LayoutParams? = null

    var paramsLink: LinearLayout.LayoutParams? = null

    var paramsVideo: LinearLayout.LayoutParams? = null

    var posInList = 0

    var restartFromTheme = false

    var size = 0

    var space = 0

    var toolbarMenu: Menu? = null

    var webView: WebView? = null

    var whichVideoPlayer = 0
    var whichVoicePlayer = 0

    var scrollY = 0

    val favOrSearch: Boolean by lazy { intent.getBooleanExtra(Cs.FAV_OR_SEARCH, false) }

    var intentHappen = false

    var search = false

    /**
     * The extra must be present by the time this is first read, or the !! throws.
     */
    val searchInText: String by lazy { intent.getStringExtra(Cs.SEARCH_IN_TEXT)!! }

    var fullArrange: String = l02.r(-15980180141060L)

    var parentLockArrange: String? = l02.r(-15984475108356L)

    @JvmField
    val activityContent: ActivityContent = this

    var fontFamily: zx? = null

    var tvs: ArrayList<TextView> = ArrayList()

    var tvsBold: ArrayList<TextView> = ArrayList()

    var buttons: ArrayList<Button> = ArrayList()

    var itemsInThisSeason: MutableList<y60> = ArrayList()

    var textForShare: String? = null

    var bottomDialogs: MutableList<BottomDialog> = ArrayList()

    var messageDialogs: MutableList<MessageDialog> = ArrayList()

    val standardBannerAd: fz0 by lazy {
        fz0(this)
    }

    val nativeBannerAd: aj0 = aj0(this)

    @SuppressLint("InflateParams")
    private fun toolsSyntaxHighlight(syntax: String, language: String) {
        // attachToRoot is true, so the layout is added to contentLinear as soon as it is inflated.
        val binding = LayoutSyntaxBinding.inflate(
            layoutInflater,
            this.binding.contentLinear,
            true
        )
        // The shimmer stays visible and the WebView hidden until syntaxHighlightShown swaps them.
        binding.shimmer.b()
        binding.shimmer.visibility = View.VISIBLE
        binding.syntaxHighlightWebView.visibility = View.GONE
        val syntaxHighlightWebView = binding.syntaxHighlightWebView
        val uiMode = activityContent.resources.configuration.uiMode
        val isDarkMode =
            uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val pageFinishedListener = { syntaxHighlightShown(binding) }
        syntaxHighlightWebView.webViewClient = v4(pageFinishedListener)
        syntaxHighlightWebView.webChromeClient = we()
        syntaxHighlightWebView.settings.javaScriptEnabled = true
        if (isDarkMode) {
            // On S_V2 and newer, algorithmic darkening is requested; older releases use force dark
            // instead. Either is applied only when WebView reports the feature. A failure is
            // logged, and the page still loads undarkened.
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
        // syntax is inserted into the HTML as-is, so markup characters in it must already be
        // written as entities. language becomes part of the CSS class "language-…".
        val data = "<!DOCTYPE html>\n<html>\n<head>\n    <!-- https://developer.chrome.com/multidevice/webview/pixelperfect -->\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n    <link href=\"www/main.css\" rel=\"stylesheet\"/>\n\n    <!-- https://prismjs.com/ -->\n    <link href=\"www/prism.css\" rel=\"stylesheet\"/>\n    <script src=\"www/prism.js\"></script>\n    <!-- HTML/XML encode entities: https://mothereff.in/html-entities -->\n</head>\n<body>\n<pre class=\"" +
                (lineNumbers ?: "") +
                " match-braces\" data-line=\"\" data-start=\"1\">\n<code class=\"language-" + language +
                "\">" + syntax + "</code>\n</pre>\n</body>\n</html>\n"
        val mime = "text/html"
        val encoding = "utf-8"
        val historyUrl = ""
        // This base URL makes the relative www/main.css, www/prism.css and www/prism.js paths load
        // from the app's assets/www folder.
        syntaxHighlightWebView.loadDataWithBaseURL(
            "file:///android_asset/",
            data,
            mime,
            encoding,
            historyUrl
        )
    }

    private fun syntaxHighlightShown(binding: LayoutSyntaxBinding) {
        binding.shimmer.c()
        binding.shimmer.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction(ha(binding.shimmer, 2))
            .start()
        binding.syntaxHighlightWebView.animate()
            .alpha(1f)
            .setDuration(300)
            .withStartAction(
                ha(
                    binding.syntaxHighlightWebView,
                    1
                )
            )
            .start()
        // Visibility is switched at once, while the 300 ms alpha animations run alongside it.
        binding.shimmer.visibility = View.GONE
        binding.syntaxHighlightWebView.visibility = View.VISIBLE
    }

    private fun toolsTextView(justify: Boolean, bold: Boolean, cW: String) {
        // The view is inflated without a parent, so the root's layout params from XML are not
        // applied. It is attached below only when there is text to show.
        val view = layoutInflater.inflate(if (justify) R.layout.layout_justify else R.layout.layout_text, null)
        val t = view.findViewById<TextView>(R.id.text)
        var content = cW
        if (g01.Z(content, l02.r(-24046128722948L))) {
            // The first 14 characters are taken as the colour prefix, so matching content must be
            // at least 14 characters long or substring throws.
            val colorPrefix = content.substring(0, 14)
            val requiredStrings =
                wq0(l02.r(-24144912970756L)).d(colorPrefix, 0)
            val selectedList: List<String> = requiredStrings.dropLastWhile { it.isEmpty() }
            // Index 1 needs the split to yield at least two non-trailing-empty parts, or this
            // throws ArrayIndexOutOfBoundsException.
            val colorValue = selectedList.toTypedArray()[1]
            val text_color = g01.Y(
                colorValue, l02.r(-24153502905348L), l02.r(-24162092839940L)
            )
            // Only the text after the 14-character prefix is shown. If nothing follows it, no view
            // is added, because of the isNotEmpty check below.
            content = content.substring(14)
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
            // The loop keeps the range between the first and last character above U+0020, the same
            // rule as String.trim(). For example, " ff0000 " becomes "ff0000", and parseColor then
            // gets "#ff0000". An invalid code makes parseColor throw IllegalArgumentException.
            val text_color_code: String = text_color.subSequence(startIndex, endIndex + 1).toString()
            val color = Color.parseColor("#$text_color_code")
            t.setTextColor(color)
        } else {
            t.setTextColor(fj.c(activityContent, R.color.text))
        }
        if (content.isNotEmpty()) {
            t.text = content
            t.setTypeface(
                typeface,
                getTypefaceStyle(bold)
            )
            // Bold text is drawn 4 units larger, so size 16 gives 20.
            t.textSize = if (bold) (size + 4).toFloat() else size.toFloat()
            // space is added as extra line spacing, with the multiplier left at 1.
            t.setLineSpacing(space.toFloat(), 1f)
            t.setOnLongClickListener { v -> toolsTextViewLongClicked(this, t, v) }
            // Views are tracked by style, so bold and regular text can be restyled separately
            // later.
            if (bold) tvsBold.add(t)
            else tvs.add(t)
            binding.contentLinear.addView(view)
        }
    }

    private fun toolsVideo(src: String, quality: String, coverName: String?, caption: String?) {
        // attachToParent is false; the root is added explicitly once the listeners are set.
        val binding = LayoutVideoBinding.inflate(layoutInflater, this.binding.contentLinear, false)
        // With a cover name, the H() setting decides which cover views show; without one, G()
        // does. The caption is set only in the first case.
        if (coverName != null) {
            if (wt0.s().H() === e81.Default) {
                binding.coverImage.visibility = View.GONE
            } else if (wt0.s().H() === e81.Image) {
                binding.defaultViews.visibility = View.GONE
            }
            val coverID = fj.f(activityContent, coverName, l02.r(-23144185590788L))
            // A lookup result of 0, or this particular name, falls back to the default cover
            // image.
            if (coverID != 0 && !coverName.equals(l02.r(-23174250361860L)))
                binding.coverImage.setImageResource(coverID)
            else
                binding.coverImage.setImageResource(R.mipmap.cover)

            if (caption != null) {
                binding.captionText.text = caption
            }

        } else {
            if (wt0.s().G() === e81.Default) {
                binding.coverImage.visibility = View.GONE
            } else if (wt0.s().G() === e81.Image) {
                binding.defaultViews.visibility = View.GONE
            }
        }
        // The index is copied before whichVideoPlayer is incremented, so each video's listeners
        // keep their own player index. The third video added gets 2.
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

    private fun toolsVideoAparat(src: String, coverName: String?, caption: String?) {
        val binding = LayoutVideoBinding.inflate(layoutInflater, this.binding.contentLinear, false)
        if (coverName != null) {
            if (wt0.s().H() === e81.Default) {
                binding.coverImage.visibility = View.GONE
            } else if (wt0.s().H() === e81.Image) {
                binding.defaultViews.visibility = View.GONE
            }
            val coverID = fj.f(activityContent, coverName, l02.r(-23547912516612L))
            if (coverID != 0 && !coverName.equals(l02.r(-23577977287684L)))
                binding.coverImage.setImageResource(coverID)
            else
                binding.coverImage.setImageResource(R.mipmap.cover)

            if (caption != null) {
                binding.captionText.text = caption
            }

        } else {
            if (wt0.s().G() === e81.Default) {
                binding.coverImage.visibility = View.GONE
            } else if (wt0.s().G() === e81.Image) {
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

    @SuppressLint("SetJavaScriptEnabled")
    private fun toolsWebView(url: String) {
        // The flag is set before any loading, and the scrolling content is replaced by the web
        // view container.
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
            // If inflation throws, a plain WebView built on the application context is added in
            // its place.
            webView = WebView(applicationContext)
            binding.webViewContainer.addView(webView)
        }
        webView!!.visibility = View.VISIBLE
        // When fj.h is false, nothing loads. The dialog's retry button recreates the activity, and
        // its close button finishes it.
        if (fj.h(activityContent)) {
            webView!!.loadUrl(url)
            webView!!.settings.javaScriptEnabled = true
            webView!!.settings.domStorageEnabled = true
            webView!!.webViewClient = v1(this)
            webView!!.webChromeClient = w1(this)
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

    private fun toolsTextViewLongClicked(
        content: ActivityContent, t: TextView,
        v: View
    ): Boolean {
        // The long press is always consumed, whether copying is allowed or not.
        if (content.isCopyAllowed) {
            val text = t.text
            content.copyDialog(text)
        } else {
            r10.c(R.string.err_action_invalid)
        }
        return true
    }

    private fun toolsVoice(hasMultipleVoice: Boolean, checkSum: String) {
        // A single voice is passed to m91 as isPage2 = true.
        val isPage2 = !hasMultipleVoice
        val voicePlayerView = m91(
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
        voicePlayerView.setNestedScrollView(binding.nestedScrollView)
        voicePlayerView.setParentLayout(binding.contentLinear)
        // This must run after addView, since indexOfChild returns -1 for a view that is not yet a
        // child.
        voicePlayerView.setVoicePlayerPos(binding.contentLinear.indexOfChild(voicePlayerView))
        // Every voice player is also registered in the app-wide App.voicePlayers list.
        App.voicePlayers.add(voicePlayerView)
    }

    fun addFavorite(menuItem: MenuItem) {
        // article must already be set; a null here throws.
        val n = article!!.a

        v71.d(activityContent).run {
            // The favourite is stored by the string form of article.a.
            this.add(n.toString())
            v71.l(activityContent, this)
        }

        menuItem.setIcon(R.drawable.ic_bookmark_filled)
        menuItem.setTitle(R.string.fav_remove)

        val snackbar = ky0.g(binding.root, R.string.add_to_fav, 0)
        val undo = R.string.undo
        // Undo calls removeFavorite with the same menu item, reversing the icon and title set
        // above.
        val undoListener = View.OnClickListener { removeFavorite(menuItem) }
        val text = snackbar.h.getText(undo)
        val actionView = (snackbar.i.getChildAt(0) as SnackbarContentLayout).actionView
        // If the undo string resolves to empty, the action view is hidden and its listener
        // cleared.
        if (!TextUtils.isEmpty(text)) {
            snackbar.B = true
            actionView.visibility = View.VISIBLE
            actionView.text = text
            actionView.setOnClickListener(g1(4, snackbar, undoListener))
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
            snackbar.B = false
        }
        snackbar.h()
    }
}
