package ir.ralririo.presentation.activities

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutManager
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.b
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.kongzue.dialogx.dialogs.TipDialog
import com.torrevan.gdownload.GDownload
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.LayoutButtonBinding
import ir.ralririo.databinding.LayoutImgGalleryBinding
import ir.ralririo.databinding.LayoutQuoteBinding
import ir.ralririo.databinding.LayoutTextBinding
import ir.ralririo.presentation.adapter.GalleryPagerAdapter
import ir.tapsell.plus.f5
import ir.tapsell.plus.fa1
import ir.tapsell.plus.fj
import ir.tapsell.plus.fz0
import ir.tapsell.plus.g3
import ir.tapsell.plus.i51
import ir.tapsell.plus.l02
import ir.tapsell.plus.lc1
import ir.tapsell.plus.m10
import ir.tapsell.plus.n10
import ir.tapsell.plus.o0
import ir.tapsell.plus.r10
import ir.tapsell.plus.s1
import ir.tapsell.plus.v71
import ir.tapsell.plus.wt0
import ir.tapsell.plus.xw0
import ir.tapsell.plus.y50
import ir.tapsell.plus.ye1
import java.util.ArrayList
import java.util.Arrays

class ActivityContent : BaseActivity() {
    private var article: f5? = null
    private var restartFromTheme = false

    private var size = 0
    private var space = 0
    val activityContent = this

    val tag = l02.r(-15911460664324L)
    private lateinit var tvs: ArrayList<TextView>
    private lateinit var tvsBold: ArrayList<TextView>
    private lateinit var buttons: ArrayList<Button>
    private var textForShare: String? = null

    // Resets or refills the stored reward counter after the unlock screen returns
    private val resultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // On success the counter is set back to "0", and the article stays open.
                val k = l02.r(-24681783882756L)
                val storage = lc1.d(activityContent, activityContent.packageName)
                storage.d(storage.e(k), 0.toString())
                return@registerForActivityResult
            }
            // Cancelling while the reward is optional sets the counter to the limit, so the next
            // article opens the unlock screen again without closing this one.
            if (result.resultCode == RESULT_CANCELED) {
                if (!wt0.s().C().i().getBoolean("pref_ad_reward_required", false)) {
                    val k = l02.r(-24741913424900L)
                    val rewardCount = wt0.s().C().i().getFloat("pref_ad_reward_count", i51.t).toInt()
                    val storage = lc1.d(activityContent, activityContent.packageName)
                    storage.d(storage.e(k), rewardCount.toString())
                    return@registerForActivityResult
                }
            }
            // Any other result code, or cancelling while the reward is required, closes the
            // article.
            finish()
        }

    private val searchInText: String by lazy {
        // Falls back when the intent has no such extra.
        intent.getStringExtra(l02.r(-24419790877700L)) ?: l02.r(-24484215387140L)
    }

    private val standardBannerAd: fz0 by lazy {
        fz0(this, layoutInflater)
    }

    private fun requestCreateShortcut() {
        // Pinned shortcuts need API 26. Older devices only see the tip dialog.
        if (Build.VERSION.SDK_INT >= 26) {
            val intent = Intent(activityContent, ActivityContent::class.java)
            intent.action = l02.r(-21121255994372L)
            val key = l02.r(-21237220111364L)
            intent.putExtra(key, id)
            val s = article?.let { ye1.o(it) } ?: l02.r(-21250105013252L)
            var g = fj.g(this, s)

            val label = article?.f ?: (
                supportActionBar?.title ?: getString(R.string.app_name)
            )

            // Pages always use the launcher icon. A lookup result of 0 is not a valid resource id,
            // so articles fall back to the tag drawable.
            if (isPage) {
                g = R.mipmap.ic_launcher
            } else if (g == 0) {
                g = R.drawable.tag
            }
            o0.o()
            // Appending the id gives each article its own shortcut id, so pinning one article does
            // not replace another.
            val shortcutInfo = o0.c(activityContent, l02.r(-21323119457284L) + id)
                .setShortLabel(label)
                .setIcon(Icon.createWithResource(activityContent, g))
                .setIntent(intent)
                .build()
            val manager = getSystemService(ShortcutManager::class.java)
            // When the launcher cannot pin shortcuts, nothing happens and no message is shown.
            if (manager.isRequestPinShortcutSupported) {
                val pinnedShortcutCallbackIntent = manager.createShortcutResultIntent(shortcutInfo)
                // Android 12 and above require the mutability flag to be set explicitly.
                val successCallback = PendingIntent.getBroadcast(activityContent, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE)
                b.r(manager, shortcutInfo, successCallback.intentSender)
            }
            return
        }
        TipDialog.show(R.string.err_action_unsupported)
    }

    private fun saveLastArticle(id: Int) {
        val c = activityContent
        v71.o(c, l02.r(-21409018803204L), 0, -1, id)

        // Dynamic shortcuts need API 25. The fixed id means each call replaces the single
        // "continue reading" shortcut.
        if (Build.VERSION.SDK_INT >= 25) {
            val shortcutManager: ShortcutManager = getSystemService(ShortcutManager::class.java)

            o0.o()
            val shortcut = o0.c(activityContent, l02.r(-21512098018308L))
                .setShortLabel(getString(R.string.continue_reading))
                .setLongLabel(getString(R.string.continue_reading))
                .setIcon(Icon.createWithResource(activityContent, R.drawable.ic_shortcut))
                .setIntent(Intent(l02.r(-21585112462340L), null, activityContent, ActivityContent::class.java)
                    .putExtra(l02.r(-21701076579332L), id))
                .build()
            o0.v(shortcutManager, wt0.y(shortcut))
        }
    }

    private fun shareContent() {
        // Sharing is never offered for pages, even when the preference allows it.
        if (wt0.s().C().i().getBoolean("pref_share_articles", i51.l0) && !isPage) {
            val shareIntent = Intent(l02.r(-21885760173060L))
            shareIntent.type = l02.r(-22001724290052L)
            shareIntent.putExtra(l02.r(-22048968930308L), resources.getString(R.string.app_name))
            shareIntent.putExtra(l02.r(-22173522981892L), textForShare)
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share)))
        } else {
            r10.c(R.string.err_action_invalid)
        }
    }

    fun startActivity() {
        // Counts opened articles and asks for a rewarded unlock once the limit is reached
        if (wt0.s().t() != g3.None && wt0.s().C().k("pref_ad_reward_zone_id", i51.s).isNotEmpty() && !isPage) {
            val readKey = l02.r(-16890713207812L)
            val readStorage = lc1.d(activityContent, activityContent.packageName)
            val storedPrefs = readStorage.e
            // The stored count is read before it is incremented, so the check below uses the old
            // value. With a reward count of 3, the stored values on successive openings are 0, 1,
            // 2 and 3, so the unlock screen opens on the fourth article. A missing entry counts as
            // 0.
            val p = if (storedPrefs.contains(readStorage.e(readKey))) {
                val stored = storedPrefs.getString(readStorage.e(readKey), l02.r(-5607834121220L))!!
                readStorage.a(stored).toInt()
            } else {
                0
            }
            val writeKey = l02.r(-16950842749956L)
            val writeStorage = lc1.d(activityContent, activityContent.packageName)
            // The incremented count is written whether or not the limit is reached. Only the
            // unlock result resets it.
            writeStorage.d(writeStorage.e(writeKey), (p + 1).toString())
            val prefs = wt0.s().C()
            val f = i51.t
            // The limit is stored as a float and truncated, so a stored 2.9 means 2.
            if (p >= prefs.i().getFloat("pref_ad_reward_count", f).toInt()) {
                val intent = Intent(activityContent, ActivityUnlock::class.java)
                val key = l02.r(-17010972292100L)
                intent.putExtra(key, article?.f)
                resultLaunch.launch(intent)
            }
        }

        GDownload.init(null)

        if (wt0.s().u()) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimaryVariant)
        } else {
            v71.m(activityContent, window, R.color.colorNavigationBarLightContent, null, 24)
        }

        initView()
        initBackPressed()

        // The toolbar scroll is locked when fading is turned off, and always on API 35 and above.
        if (!wt0.s().C().i().getBoolean("pref_fading_toolbar", i51.h0)
            || (Build.VERSION.SDK_INT >= 35)
        ) {
            lockAppBarScroll(binding.toolbar)
        }

        restartFromTheme = false
        val key = if (isPage) l02.r(-17135526343684L) else l02.r(-17144116278276L)
        // The restore key differs for pages and articles, and -1 is the value used when nothing is
        // stored.
        val scrollY = v71.i(activityContent, id, key, -1)
        Log.d(tag, l02.r(-17152706212868L) + scrollY)
        if (restartFromTheme) {
            Handler(Looper.getMainLooper()).postDelayed({ binding.nestedScrollView.scrollTo(0, scrollY) }, 200L)
        }
        nextPreviousJumperHandler()
        // Posting defers loading until after this method returns, so size and space (set just
        // below) already hold their values when the content views read them.
        Handler(Looper.getMainLooper()).postDelayed({ loadContents() }, 250L)
        size = v71.f(activityContent)
        space = v71.h(activityContent)
        if (!isPage) {
            saveLastArticle(id)
        }
    }

    @SuppressLint("InflateParams")
    private fun toolsButton(btnText: String, listen: View.OnClickListener) {
        // The view is attached during inflation (attachToParent true), so no addView follows. The
        // other builders inflate detached and add the view themselves.
        val b = LayoutButtonBinding.inflate(layoutInflater, binding.contentLinear, true)
        b.button.text = btnText
        b.button.setTextColor(fj.c(activityContent, R.color.text_light))
        // Button text is 2 larger than the body text; with a size of 16 it is 18. Quote titles use
        // +3.
        b.button.textSize = (size + 2).toFloat()
        b.button.setTypeface(typeface, getTypefaceStyle(true))
        buttons.add(b.button)
        b.button.setOnClickListener(listen)
    }

    private fun toolsDivider(text: String) {
        val divider = layoutInflater.inflate(
            if (text == l02.r(-24037538788356L)) R.layout.layout_divider else R.layout.layout_divider2, null
        )
        binding.contentLinear.addView(divider)
    }

    @SuppressLint("InflateParams")
    private fun toolsHtml(text: String) {
        val c = LayoutTextBinding.inflate(layoutInflater, binding.contentLinear, false)
        c.text.setTextColor(fj.c(activityContent, R.color.text))
        // Empty text adds no view and is not registered in tvs.
        if (text.isNotEmpty()) {
            // The one-argument Html.fromHtml is deprecated from API 24, so it is used only on
            // older devices.
            val html = if (Build.VERSION.SDK_INT >= 24) fa1.c(text) else Html.fromHtml(text)
            c.text.text = html
            c.text.setTypeface(typeface)
            c.text.textSize = size.toFloat()

            // The first argument adds space in pixels to every line, and the multiplier 1 leaves
            // the base height unchanged.
            c.text.setLineSpacing(space.toFloat(), 1f)
            c.text.movementMethod = LinkMovementMethod.getInstance()
            c.text.setOnLongClickListener {
                if (isCopyAllowed()) {
                    copyDialog(c.text.text)
                } else {
                    r10.c(R.string.err_action_invalid)
                }
                true
            }
            tvs.add(c.text)
            binding.contentLinear.addView(c.root)
        }
    }

    private fun toolsImage(id: String, isLocal: Boolean, hasImageLink: Boolean, animateImages: Boolean) {
        val c = layoutInflater.inflate(R.layout.layout_img, null)
        val imageView = c.findViewById<ImageView>(R.id.image)
        val shimmerFrameLayout = c.findViewById<ShimmerFrameLayout>(R.id.shimmer_frame)
        val shimmerConfig = (xw0().d(1500L) as xw0).a()
        shimmerFrameLayout.setShimmer(shimmerConfig)
        shimmerFrameLayout.b()
        // The image stays hidden while the shimmer runs. s1 receives both views once the load
        // finishes.
        imageView.visibility = View.INVISIBLE
        val requestBuilder = Glide.with(activityContent).asDrawable().load(
            if (!isLocal) fj.f(activityContent, v71.c(id), l02.r(-22920847291396L)) else id
        )
        val requestBuilder1 = requestBuilder.centerInside()
        requestBuilder1.z(s1(imageView, hasImageLink, shimmerFrameLayout, animateImages, this)).into(imageView)
        binding.contentLinear.addView(c)
    }

    @SuppressLint("InflateParams")
    private fun toolsImageGallery(img: Array<String>) {
        val layoutImgGalleryBinding = LayoutImgGalleryBinding.inflate(layoutInflater, binding.contentLinear, false)
        val total = img.size
        // The first entry is skipped, so 4 entries give 3 pages. subList throws on an empty array.
        val list = ArrayList(Arrays.asList(*img).subList(1, total))
        Log.d(tag, l02.r(-23006746637316L) + (total - 1))
        val adapter = GalleryPagerAdapter(activityContent, list)
        layoutImgGalleryBinding.viewpager.adapter = adapter
        layoutImgGalleryBinding.pageIndicatorView.setSliderWidth(resources.getDimension(R.dimen.indicator_width))
        layoutImgGalleryBinding.pageIndicatorView.setSliderHeight(resources.getDimension(R.dimen.indicator_height))
        layoutImgGalleryBinding.pageIndicatorView.setSlideMode(
            when (m10.valueOf(wt0.s().C().k(
                "pref_gallery_indicator_slide_mode", i51.Z.name))) {
                m10.Normal -> 0
                m10.Smooth -> 2
                m10.Worm -> 3
                m10.Scale -> 4
                m10.Color -> 5
            }
        )
        layoutImgGalleryBinding.pageIndicatorView.setIndicatorStyle(
            when (n10.valueOf(wt0.s().C().k(
                "pref_gallery_indicator_style", i51.Y.name))) {
                n10.Circle -> 0
                n10.Dash -> 2
                n10.RoundRect -> 4
            }
        )
        layoutImgGalleryBinding.pageIndicatorView.setupWithViewPager(layoutImgGalleryBinding.viewpager)
        binding.contentLinear.addView(layoutImgGalleryBinding.root)
    }

    @SuppressLint("InflateParams")
    private fun toolsQuote(style: y50, title: String, text: String) {
        val c = LayoutQuoteBinding.inflate(layoutInflater, binding.contentLinear, false)
        c.icon.setImageResource(style.icon)
        c.icon.imageTintList = ColorStateList.valueOf(fj.c(activityContent, style.iconColor))
        c.root.setCardBackgroundColor(fj.c(activityContent, style.backgroundColor))
        c.title.text = title
        c.text.text = text
        c.title.setTypeface(typeface, getTypefaceStyle(true))
        c.text.setTypeface(typeface)
        c.title.textSize = (size + 3).toFloat()
        c.text.textSize = size.toFloat()
        c.root.setOnLongClickListener {
            if (isCopyAllowed()) {
                copyDialog(c.title.text.toString() + l02.r(-26880807138308L) + c.text.text)
            } else {
                r10.c(R.string.err_action_invalid)
            }
            true
        }
        tvsBold.add(c.title)
        tvs.add(c.text)
        binding.contentLinear.addView(c.root)
    }
}
