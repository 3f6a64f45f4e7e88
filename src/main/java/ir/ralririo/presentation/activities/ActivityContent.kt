package ir.ralririo.presentation.activities

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.Menu
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.room.util.DBUtil
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import ir.ralririo.App
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.ActivityContentBinding
import ir.ralririo.utils.AppDatabase
import ir.tapsell.plus.aj0
import ir.tapsell.plus.bm0
import ir.tapsell.plus.cm0
import ir.tapsell.plus.f5
import ir.tapsell.plus.fj
import ir.tapsell.plus.fz0
import ir.tapsell.plus.g2
import ir.tapsell.plus.g5
import ir.tapsell.plus.h5
import ir.tapsell.plus.i5
import ir.tapsell.plus.l02
import ir.tapsell.plus.l5
import ir.tapsell.plus.m1
import ir.tapsell.plus.m5
import ir.tapsell.plus.t0
import ir.tapsell.plus.wt0
import ir.tapsell.plus.y60
import ir.tapsell.plus.zx
import java.util.ArrayList

class ActivityContent : BaseActivity() {

    companion object {
        var showContentIsAlive = false
        var whichVoice = 0
    }

    private var page: bm0? = null
    private var article: f5? = null
    val binding: ActivityContentBinding by lazy {
        ActivityContentBinding.inflate(layoutInflater)
    }
    private var arrange : String? = null
    val activityContent: ActivityContent = this
    val tag: String = l02.r(-15911460664324L)
    private val database: AppDatabase by lazy {
        AppDatabase.a(activityContent)
    }
    val articleDao: g5 by lazy {
        database.articleDao()
    }
    val pageDao: cm0 by lazy {
        database.pageDao()
    }
    private var whichVideoPlayer = 0
    private var whichVoicePlayer = 0
    private var whichPdf = 0
    private val searchInText: Boolean by lazy {
        false
    }
    private val isPage: Boolean by lazy {
        false
    }
    private var fullArrange = l02.r(-15980180141060L)
    private var parentLockArrange = l02.r(-15984475108356L)
    private var restartFromTheme = false
    private var size = 0
    private var space = 0
    private val id: Int by lazy {
        // The id defaults to 1 when the intent carries no value.
        intent.getIntExtra(
            l02.r(-24488510354436L),
            1
        )
    }
    private var params: LinearLayout.LayoutParams? = null
    private var paramsVideo: LinearLayout.LayoutParams? = null
    private var paramsLink: LinearLayout.LayoutParams? = null
    private var paramsB: LinearLayout.LayoutParams? = null
    private var fontFamily: zx
    private var tvs = ArrayList<TextView>()
    private var tvsBold = ArrayList<TextView>()
    private var buttons = ArrayList<Button>()
    private var itemsInThisSeason: List<y60> = ArrayList()
    private var search: Boolean = false
    private var intentHappen = false
    private var posInList: Int = 0
    private var toolbarMenu:Menu? = null
    private var scrollY:Int = 0
    private var webView:WebView? = null
    private var isWebView:Boolean = false
    private val favOrSearch by lazy {
        intent.getBooleanExtra(l02.r(-24522870092804L), false)
    }
    private var textForShare:String = l02.r(-15988770075652L)
    var bottomDialogs : MutableList<BottomDialog> = mutableListOf()
    private var messageDialogs: MutableList<MessageDialog> = mutableListOf()
    private val standardBannerAd: fz0 by lazy { fz0(activityContent) }
    private val nativeBannerAd: aj0 = aj0(activityContent)

    // An empty path loads every item; otherwise it holds one to three numeric ids
    suspend fun getCurrentSeasonItems(
        query:String,
    ) : List<y60>{
        val list = if (query.isEmpty()) {
            DBUtil.performSuspending((articleDao as m5).a, true, false, g2(3))
        } else {
            // toInt throws NumberFormatException if any part is not a number. More than three
            // parts gives an empty list.
            val ids = query.split(l02.r(-22285192131588L)).map { it.toInt() }
             when(ids.size){
                3-> DBUtil.performSuspending((articleDao as m5).a, true, false, l5(ids[0],ids[1],ids[2],1))
                2-> DBUtil.performSuspending((articleDao as m5).a, true, false, i5(ids[0],ids[1],1))
                1-> DBUtil.performSuspending((articleDao as m5).a, true, false, h5(ids[0],0))
                else-> listOf()
            }
        }
        return (articleDao as m5).b(list)
    }
    private val resultLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        t0(this)
    )

    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false){
            override fun handleOnBackPressed() {
                doBackPressed()
            }
        }
    init {
        val appItems = App.items
        fontFamily = wt0.s().v()

    }

    private fun getTypeface(): Typeface? {
        return ResourcesCompat.getFont(
            activityContent,
            fj.f(this, fontFamily.fileName, l02.r(-24398316041220L))
        )
    }

    private fun getTypefaceStyle(
        bold:Boolean
    ):Int{
        return if (bold) Typeface.BOLD else Typeface.NORMAL
    }
    private fun highLightHandlerTvs(position: Int,query:String){
        // The whole query is tried first and split into words only when it does not appear as a
        // whole.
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
                // One-letter words are skipped so single characters do not light up all over the
                // text.
                if (it.length > 1)
                    highlightString(tvs[position], it)
            }
        }
    }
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
    private fun highlightRemover(textView: TextView) {
        // Only background-colour spans are removed; other styling on the text is kept.
        val s = SpannableString(textView.text)
        val backgroundSpans = s.getSpans(0, s.length, BackgroundColorSpan::class.java)
        for (span in backgroundSpans) {
            s.removeSpan(span)
        }
        textView.text = s
    }
    private fun highlightString(textView: TextView, query: String) {
        // New spans are added on top of the spans the text already has, so highlight again only
        // after highlightRemover.
        val spannable = SpannableString(textView.text)
        val index = fj.c(activityContent, R.color.search_highlight)
        // The search is case-sensitive (ignoreCase is false).
        var nextIndexOf = spannable.toString().indexOf(query, 0, false)
        while (nextIndexOf > -1) {
            spannable.setSpan(
                BackgroundColorSpan(index),
                nextIndexOf,
                nextIndexOf + query.length,
                33
            )
            // The next search starts after the end of this match, so matches never overlap. For
            // example, "aa" in "aaaa" highlights 0–2 and 2–4, not 1–3.
            nextIndexOf = spannable
                .toString()
                .indexOf(query, nextIndexOf + query.length, false)
        }
        textView.text = spannable
    }
    private fun initBackPressed() {
        onBackPressedDispatcher.addCallback(activityContent,backPressedCallback)
        // The callback is enabled at once only if there is already a search to clear or web view
        // history to go back through.
        if (search || (isWebView && webView?.canGoBack() == true))
            backPressedCallback.isEnabled = true
    }
    @SuppressLint("InflateParams")
    private fun copyDialog(text: CharSequence) {
        if (isCopyAllowed()) {
            val dialog = BottomDialog
                .build()
            dialog.setTitle(R.string.copy_partial)
            val dialogCopy = m1(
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
                    // Showing a dialog turns on the callback, so back closes the dialog instead of
                    // finishing the activity.
                    backPressedCallback.isEnabled = true
                }
            })
            dialog.setCancelButton(
                R.string.close
            ).show()
        }
    }

    private fun doBackPressed(){
        when {
            // Open dialogs are closed before anything else, newest first, bottom dialogs ahead of
            // message dialogs. One press closes one dialog, and onDismiss takes it off the list.
            bottomDialogs.isNotEmpty() -> {
                bottomDialogs
                    .lastOrNull()?.dismiss()
            }
            messageDialogs.isNotEmpty() -> {
                messageDialogs
                    .lastOrNull()?.dismiss()
            }
            // In search mode, back removes the highlight spans from every text view and leaves the
            // screen open.
            search -> {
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
            // While the web view still has history, the callback stays enabled so the next back
            // press steps back a page instead of closing the screen.
            if (webView?.canGoBack() == true)
                return
            backPressedCallback.isEnabled = false
        }
    }

}
