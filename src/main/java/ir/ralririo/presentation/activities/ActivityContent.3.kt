package ir.ralririo.presentation.activities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.LayoutAdBinding
import ir.tapsell.plus.aj0
import ir.tapsell.plus.bm0
import ir.tapsell.plus.c1
import ir.tapsell.plus.d1
import ir.tapsell.plus.f5
import ir.tapsell.plus.fj
import ir.tapsell.plus.i51
import ir.tapsell.plus.l02
import ir.tapsell.plus.v0
import ir.tapsell.plus.v71
import ir.tapsell.plus.wt0
import ir.tapsell.plus.y50
import ir.tapsell.plus.y60
import ir.tapsell.plus.ye1
import ir.tapsell.plus.zx
import java.util.regex.Pattern

/**
 * Shows either a page or an article. Its text either opens in a web view or is split into lines,
 * and each line becomes a view appended to contentLinear.
 */
class ActivityContent : BaseActivity() {
    @JvmField
    val activityContent = this

    @JvmField
    val tag: String = l02.r(-15911460664324L)
    private var article: f5? = null
    private var isWebView = false
    private var itemsInThisSeason: List<y60> = ArrayList()
    private var params: LinearLayout.LayoutParams? = null
    private var paramsB: LinearLayout.LayoutParams? = null
    private var paramsLink: LinearLayout.LayoutParams? = null
    private var paramsVideo: LinearLayout.LayoutParams? = null
    private var page: bm0? = null
    private var restartFromTheme = false
    private var size = 0
    private var space = 0
    private var toolbarMenu: Menu? = null
    private var whichPdf = 0
    private var whichVoicePlayer = 0
    private var fontFamily: zx? = null
    private var tvs: ArrayList<TextView> = ArrayList()
    private var tvsBold: ArrayList<TextView> = ArrayList()
    private var textForShare: String = ""
    /**
     * Must be assigned before loadContents reaches an ad line. Reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var nativeBannerAd: aj0

    companion object {
        /**
         * Lives in the companion object, so every instance of this activity shares one counter.
         * loadContents resets it on each load.
         */
        private var whichVoice = 0
    }

    /**
     * Builds the whole content view from one stored string. Lines are handled in order, so views
     * appear in the same order as their lines.
     */
    @SuppressLint("InflateParams", "RtlHardcoded")
    private fun loadContents() {
        params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // setMargins takes pixels, not dp, so these 12-pixel gaps look smaller on dense
            // screens.
            setMargins(0, 12, 0, 12)
        }

        // getDimension returns pixels as a float; toInt drops the fraction.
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
        // Fixed at 100 by 100 pixels, whatever the screen density.
        paramsVideo = LinearLayout.LayoutParams(
            100,
            100
        )

        run {
            val fontKey = l02.r(-2060191134724L)
            val defaultFont = wt0.s().v().name
            val sharedPreferences = activityContent.getSharedPreferences(l02.r(-1811083031556L), Context.MODE_PRIVATE)
            val savedFont: String? = sharedPreferences.getString(fontKey, defaultFont)
            // If the stored value is null, the current default name is used instead. A stored name
            // that valueOf does not accept makes it throw.
            fontFamily = zx.valueOf(savedFont ?: defaultFont)
        }
        // Reset on every load because the value is shared by all instances.
        whichVoice = 0
        var path: String
        if (isPage) {
            if (page
                    ?.b() == 1L
            ) {
                // toolbarMenu must already be created when a page with this flag loads; otherwise
                // the !! throws.
                toolbarMenu!!.findItem(R.id.search_bar).setVisible(false)
            }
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
        // From here on, the returned value replaces the stored path, for both the web view branch
        // and the line branch.
        if (path.startsWith(l02.r(-17242900526084L))) {
            path = fj.a(activityContent, path)
        }
        // content is only read by the web view branch. The line branch splits path directly and
        // overwrites content for each line, so these three substitutions never reach rendered
        // lines.
        var content: String = path.replace(l02.r(-17272965297156L), l02.r(-17285850199044L))
        content = content.replace(l02.r(-17290145166340L), l02.r(-17298735100932L))
        content = content.replace(l02.r(-17303030068228L), l02.r(-17311620002820L))

        if (path.startsWith(l02.r(-17315914970116L))) {
            lockAppBarScroll(binding.toolbar)
            // Same precondition as above: the menu must exist before this runs.
            toolbarMenu!!.findItem(R.id.search_bar).setVisible(false)
            // dropLastWhile removes trailing empty pieces, so a trailing separator does not count.
            // At least two pieces must remain, or flashList[1] throws.
            val flashList: Array<String> = Regex(l02.r(-17393224381444L)).split(content, 0)
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            if (!flashList[1].startsWith(l02.r(-17406109283332L)) &&
                !flashList[1].startsWith(l02.r(-17440469021700L)) &&
                !flashList[1].startsWith(l02.r(-17479123727364L))
            ) {
                // The fixed prefix is added only when the value starts with none of the three
                // accepted prefixes.
                flashList[1] = l02.r(-17517778433028L) + flashList[1]
            }
            toolsWebView(flashList[1])
        } else {
            isWebView = false
            binding.nestedScrollView.visibility = View.VISIBLE
            binding.webViewContainer.visibility = View.GONE
            // Splits path, not content, so the earlier substitutions do not apply to these lines.
            val words: Array<String> = Regex(l02.r(-17556433138692L)).split(path, 0)
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            // Every line carries a tag that selects the widget it is rendered as
            for (line in words) {
                // The first marker that matches wins. A line containing several markers takes the
                // earliest branch, so reordering these branches changes how lines render.
                if (line.contains(l02.r(-17569318040580L))) {
                    content = line.replace(l02.r(-17599382811652L), l02.r(-17612267713540L))
                    content = content.replace(l02.r(-17616562680836L), l02.r(-17625152615428L))
                    val flashList: Array<String> = Regex(l02.r(-17629447582724L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], c1(flashList, this, 0))
                } else if (line.contains(l02.r(-17642332484612L))) {
                    content = line.replace(l02.r(-17668102288388L), l02.r(-17680987190276L))
                    content = content.replace(l02.r(-17685282157572L), l02.r(-17693872092164L))
                    val flashList: Array<String> = Regex(l02.r(-17698167059460L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Exactly one of pdfUrl and pdfUrlTwo holds flashList[2], chosen by hasUrl;
                    // the other gets a fixed string.
                    val hasUrl = ye1.t(flashList[2])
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
                    // Counts the PDF lines rendered so far. The click listener above does not read
                    // this counter.
                    whichPdf++
                } else if (line.contains(l02.r(-17719641895940L))) {
                    content = line.replace(l02.r(-17784066405380L), l02.r(-17796951307268L))
                    content = content.replace(l02.r(-17801246274564L), l02.r(-17809836209156L))
                    val flashList: Array<String> = Regex(l02.r(-17814131176452L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    flashList[1].replace(l02.r(-17827016078340L), l02.r(-17835606012932L))
                    toolsButton(flashList[1], c1(flashList, this, 2))
                } else if (line.contains(l02.r(-17839900980228L))) {
                    val content1: String = line.replace(l02.r(-17878555685892L), l02.r(-17891440587780L))
                    val flashList: Array<String> = Regex(l02.r(-17895735555076L)).split(content1, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    flashList[1].replace(l02.r(-17908620456964L), l02.r(-17917210391556L))
                    toolsButton(flashList[1], c1(flashList, this, 3))
                } else if (line.contains(l02.r(-17921505358852L))) {
                    content = line.replace(l02.r(-17951570129924L), l02.r(-17964455031812L))
                    content = content.replace(l02.r(-17968749999108L), l02.r(-17977339933700L))
                    val flashList: Array<String> = Regex(l02.r(-17981634900996L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], c1(this, flashList, 4))
                } else if (line.contains(l02.r(-17994519802884L))) {
                    content = line.replace(l02.r(-18020289606660L), l02.r(-18033174508548L))
                    content = content.replace(l02.r(-18037469475844L), l02.r(-18046059410436L))
                    val flashList: Array<String> = Regex(l02.r(-18050354377732L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], c1(this, flashList, 5))
                } else if (line.contains(l02.r(-18063239279620L))) {
                    content = line.replace(l02.r(-18097599017988L), l02.r(-18110483919876L))
                    content = content.replace(l02.r(-18114778887172L), l02.r(-18123368821764L))
                    val flashList: Array<String> = Regex(l02.r(-18127663789060L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], c1(this, flashList, 6))
                } else if (line.contains(l02.r(-18140548690948L))) {
                    content = line.replace(l02.r(-18196383265796L), l02.r(-18209268167684L))
                    content = content.replace(l02.r(-18213563134980L), l02.r(-18222153069572L))
                    val flashList: Array<String> = Regex(l02.r(-18226448036868L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], c1(this, flashList, 7))
                } else if (line.contains(l02.r(-18239332938756L))) {
                    content = line.replace(l02.r(-18295167513604L), l02.r(-18308052415492L))
                    content = content.replace(l02.r(-18312347382788L), l02.r(-18320937317380L))
                    val flashList: Array<String> = Regex(l02.r(-18325232284676L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], c1(this, flashList, 8))
                } else if (line.contains(l02.r(-18338117186564L))) {
                    content = line.replace(l02.r(-18376771892228L), l02.r(-18389656794116L))
                    content = content.replace(l02.r(-18393951761412L), l02.r(-18402541696004L))
                    val flashList: Array<String> = Regex(l02.r(-18406836663300L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], c1(this, flashList, 9))
                } else if (line.contains(l02.r(-18419721565188L))) {
                    content = line.replace(l02.r(-18449786336260L), l02.r(-18462671238148L))
                    content = content.replace(l02.r(-18466966205444L), l02.r(-18475556140036L))
                    val flashList: Array<String> = Regex(l02.r(-18479851107332L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsButton(flashList[1], c1(this, flashList, 1))
                } else if (line.contains(l02.r(-18492736009220L))) {
                    content = line.replace(l02.r(-18552865551364L), l02.r(-18565750453252L))
                    content = content.replace(l02.r(-18570045420548L), l02.r(-18578635355140L))
                    content = content.replace(l02.r(-18582930322436L), l02.r(-18591520257028L))
                    val flashList: Array<String> = Regex(l02.r(-18595815224324L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsImageGallery(flashList)
                } else if (line.contains(l02.r(-18608700126212L))) {
                    content = line.replace(l02.r(-18643059864580L), l02.r(-18655944766468L))
                    content = content.replace(l02.r(-18660239733764L), l02.r(-18668829668356L))
                    val flashList: Array<String> = Regex(l02.r(-18673124635652L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    flashList[1] = flashList[1].replace(l02.r(-18686009537540L), l02.r(-18694599472132L))
                    val hasUrlTw = ye1.t(flashList[1])
                    val isParsLinkOne = ye1.r(flashList[1])
                    // Field positions shift by one when hasUrlTw holds. For example, with hasUrlTw
                    // and five pieces, pdfUrlThree comes from flashList[3] and pdfUrlOne2 is
                    // flashList[4]. With only four pieces, pdfUrlOne2 is null.
                    val pdfUrlOne: Int = if (hasUrlTw) 4 else 3
                    // Missing trailing fields yield null rather than an index exception.
                    val pdfUrlThree: String? =
                        if (flashList.size > (if (hasUrlTw) 3 else 2)) v71.c(flashList[(if (hasUrlTw) 3 else 2)]) else null
                    val pdfUrlOne2: String? =
                        if (flashList.size > pdfUrlOne) flashList[pdfUrlOne] else null
                    // isParsLinkOne is checked first, so it wins when both flags hold.
                    if (isParsLinkOne) {
                        toolsVideoAparat(
                            flashList[1],
                            pdfUrlThree,
                            pdfUrlOne2
                        )
                    } else if (hasUrlTw) {
                        // A video line with only two pieces falls back to a fixed title.
                        val title = if (flashList.size > 2) flashList[2] else l02.r(-18698894439428L)
                        toolsVideo(
                            flashList[1],
                            title,
                            pdfUrlThree,
                            pdfUrlOne2
                        )
                    } else {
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
                    toolsVoice(ye1.t(flashList[1]), flashList[1])
                    whichVoicePlayer++
                } else if (line.contains(l02.r(-18849218294788L))) {
                    content = line.replace(l02.r(-18883578033156L), l02.r(-18896462935044L))
                    content = content.replace(l02.r(-18900757902340L), l02.r(-18909347836932L))
                    content = content.replace(l02.r(-18913642804228L), l02.r(-18922232738820L))
                    val flashList: Array<String> = Regex(l02.r(-18926527706116L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Both flags are false when the line has fewer than three pieces.
                    val pdfUrlTw = flashList.size > 2 && flashList[2].contains(l02.r(-18939412608004L))
                    val pdfUrl = flashList.size > 2 && flashList[2].contains(l02.r(-18956592477188L))
                    toolsImage(flashList[1], ye1.t(flashList[1]), pdfUrlTw, pdfUrl)
                } else if (line.contains(l02.r(-18978067313668L))) {
                    content = line.replace(l02.r(-18999542150148L), l02.r(-19012427052036L))
                    content = content.replace(l02.r(-19016722019332L), l02.r(-19025311953924L))
                    content = content.replace(l02.r(-19029606921220L), l02.r(-19038196855812L))
                    val flashList: Array<String> = Regex(l02.r(-19042491823108L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    var adId: String = wt0.s().s()
                    // The configured default ad id is replaced only when the line names a
                    // different value.
                    if (flashList[1] != l02.r(-19055376724996L)) {
                        adId = flashList[1]
                    }
                    // Inflating against contentLinear without attaching generates layout params
                    // for that parent. The next line adds the view exactly once.
                    val adBinding = LayoutAdBinding.inflate(layoutInflater, binding.contentLinear, false)
                    binding.contentLinear.addView(adBinding.root)
                    nativeBannerAd.a(adBinding.root, adId)
                } else if (line.contains(l02.r(-19201405613060L))) {
                    // The trim predicate strips spaces and every control character at both ends.
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19244355286020L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Each quote line needs at least three pieces after splitting, or flashList[2]
                    // throws.
                    toolsQuote(y50.Info, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19257240187908L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19313074762756L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsQuote(y50.Warning, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19325959664644L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19377499272196L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsQuote(y50.Danger, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19390384174084L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19429038879748L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsQuote(y50.Success, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19441923781636L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19476283520004L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsQuote(y50.Quote, flashList[1], flashList[2])
                } else if (line.contains(l02.r(-19489168421892L))) {
                    // Splits the raw line without trimming. Note that piece 2 is passed before
                    // piece 1.
                    val flashList: Array<String> = Regex(l02.r(-19527823127556L)).split(line, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsSyntaxHighlight(flashList[2], flashList[1])
                } else if (line.contains(l02.r(-19540708029444L))) {
                    content = line.trim { it <= ' ' }
                    val flashList: Array<String> = Regex(l02.r(-19583657702404L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Only these two values produce a divider. Any other value is logged and no
                    // view is added.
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
                    flashList[1] = flashList[1].trim { it <= ' ' }
                    toolsTextView(false, true, flashList[1])
                } else if (line.contains(l02.r(-19772636263428L))) {
                    content = line.replace(l02.r(-19815585936388L), l02.r(-19828470838276L))
                    content = content.replace(l02.r(-19832765805572L), l02.r(-19841355740164L))
                    val flashList: Array<String> = Regex(l02.r(-19845650707460L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsTextView(true, false, flashList[1])
                } else if (line.contains(l02.r(-19858535609348L))) {
                    content = line.replace(l02.r(-19888600380420L), l02.r(-19901485282308L))
                    content = content.replace(l02.r(-19905780249604L), l02.r(-19914370184196L))
                    val flashList: Array<String> = Regex(l02.r(-19918665151492L)).split(content, 0)
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    toolsHtml(flashList[1])
                } else {
                    // With a null root, the layout_ attributes on the inflated root are dropped.
                    val view = layoutInflater.inflate(R.layout.layout_text, null)
                    val text: TextView = view.findViewById(R.id.text)
                    // Attached even to blank lines, whose view is never added below.
                    text.setOnLongClickListener(v0(this, text, 1))
                    content = line.trim { it <= ' ' }
                    // Blank lines add no view and leave textForShare unchanged.
                    if (content.isNotEmpty()) {
                        // Set before the tag loop so that a colour tag can override it.
                        text.setTextColor(fj.c(activityContent, R.color.text))
                        var isBold = false
                        // Up to three leading format tags (alignment, colour, bold) are consumed
                        for (i in 0..2) {
                            if (content.startsWith(l02.r(-19931550053380L))) {
                                // replace removes every occurrence of the marker in the line, not
                                // only the leading one.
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
                                // The colour tag takes exactly the first 14 characters. Shorter
                                // content makes substring throw.
                                val flash: Array<String> = Regex(l02.r(-20249377633284L))
                                    .split(content.substring(0, 14), 0)
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                                flash[1] = flash[1].replace(
                                    l02.r(-20257967567876L),
                                    l02.r(-20266557502468L)
                                )
                                val remaining = content.substring(14)
                                // parseColor throws IllegalArgumentException when the text after
                                // "#" is not a colour it accepts.
                                text.setTextColor(Color.parseColor("#" + flash[1].trim { it <= ' ' }))
                                content = remaining.trim { it <= ' ' }
                            } else if (content.startsWith(l02.r(-20335276979204L))) {
                                content = content.replace(l02.r(-20365341750276L), l02.r(-20395406521348L))
                                content = content.trim { it <= ' ' }
                                // Recorded here and applied only when the line has no inline
                                // markers, in the else branch below.
                                isBold = true
                            }
                        }
                        val trimmed = content.trim { it <= ' ' }
                        if (trimmed.contains(l02.r(-20399701488644L))) {
                            val index: Int = trimmed.indexOf(l02.r(-20416881357828L))
                            // The inline range ends three characters before the last occurrence of
                            // the marker. For example, a last occurrence at index 20 gives an end
                            // of 17.
                            val lastIndex: Int = trimmed.lastIndexOf(l02.r(-20434061227012L)) - 3
                            // The spans below use indices measured on trimmed, while the text they
                            // are applied to is plain.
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
                            // textForShare grows with every rendered line, keeping all earlier
                            // text.
                            textForShare = String.format(l02.r(-20477010899972L), textForShare, plain + "\n")
                            // Size and typeface are set after the text, so they apply to the
                            // spanned text as well.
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
                            text.setTypeface(getTypeface(), getTypefaceStyle(isBold))
                        }
                        // Adds a fixed gap of space pixels between lines, with a multiplier of 1.
                        text.setLineSpacing(space.toFloat(), 1f)
                        binding.contentLinear.addView(view)
                        tvs.add(text)
                        if (isBold) tvsBold.add(text) else tvs.add(text)
                    }
                }
            }
        }
        // Runs only after every line has been turned into a view.
        loadingHandler(false, isWebView)
        binding.contentLinear.visibility = View.VISIBLE
        run {
            // On a restart caused by a theme change, the stored position is not restored.
            if (!restartFromTheme) {
                val isEnabled: Boolean = if (isPage) wt0.s().E()
                else wt0.s().D()
                if (isEnabled) {
                    val getBackSlideXSp: Int = v71.i(
                        activityContent,
                        id,
                        l02.r(if (isPage) -20627334755332L else -20635924689924L),
                        -1
                    )
                    // Posted to the main looper with a 200 ms delay, so it runs after the views
                    // added above rather than during this call.
                    Handler(Looper.getMainLooper()).postDelayed(d1(this, getBackSlideXSp, 0), 200L)
                }
            }
        }
        // INVISIBLE keeps the layout space, unlike GONE. The navigator shows only when the
        // preference is on, the season has more than one item, and the content is an article
        // opened outside favourites or search.
        binding.jumpToNextLayout.visibility =
            if (wt0.s().C()
                    .i()
                    .getBoolean("pref_article_navigators", i51.s0) &&
                itemsInThisSeason.size > 1 &&
                !favOrSearch &&
                !isPage
            ) {
                View.VISIBLE
            } else View.INVISIBLE
        // Highlighting runs after all lines are rendered, so tvs and tvsBold are complete. Empty
        // lists leave the loops with nothing to do.
        if (searchInText != l02.r(-20644514624516L)) {
            binding.searchBar.visibility = View.VISIBLE
            binding.searchBarText.text = String.format(
                resources.getString(R.string.search_data), searchInText
            )
            run {
                // This local size shadows the field that holds the text size.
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
}
