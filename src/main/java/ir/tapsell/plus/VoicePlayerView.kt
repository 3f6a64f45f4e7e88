/*
 * A list row plays one voice clip, taken either from a raw resource when isLocal is set or from a
 * file downloaded to external storage, and it drives a shared bottom control bar passed in as
 * views. init picks the source: a raw resource gets a MediaPlayer at once, while a remote clip
 * looks up the GDownload database and only gets a player if its URL is already downloaded.
 * showPlaying pauses the other rows through App.items, claims App.selectedIndex and wires the
 * bar's buttons. It then either starts playback or starts a download whose success callback may
 * call startPlayback. While the clip plays, its position is polled every 100 ms.
 */
package ir.tapsell.plus

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.torrevan.gdownload.GDownload
import ir.ralririo.App
import ir.ralririo.R
import ir.ralririo.databinding.LayoutVoiceBinding
import ir.ralririo.presentation.activities.ActivityContent
import java.util.concurrent.TimeUnit

/**
 * voiceId is both this row's index into App.items, which skipTo uses to find neighbours, and the
 * value stored in App.selectedIndex.
 */
class VoicePlayerView(private val activity: ActivityContent, context: Context, private val voiceOrder: Int, val voiceId:Int,
                      private val fileUrl:String, private val root: ConstraintLayout, private val cancelButton: ImageView,
                      private val durationText: TextView, private val nextButton: ImageView,
                      private val playPauseIcon: ImageView, private val prevButton: ImageView,
                      private var isLocal: Boolean): LinearLayout(context)
{

    /**
     * Inflating with attachToParent true adds the layout as a child of this view on first access,
     * which happens in init.
     */
    private val binding: LayoutVoiceBinding by lazy { LayoutVoiceBinding.inflate(LayoutInflater.from(context), this, true) }
    var mediaPlayer: MediaPlayer? = null
    /**
     * Together with isLocal, this decides whether showPlaying plays or downloads and whether
     * togglePlayback pauses the player or the download.
     */
    private var cached = false
    private val voiceView by lazy { binding.voiceView }
    var parentLayout: LinearLayout? = null
    var nestedScrollView: NestedScrollView? = null
    /**
     * This is the child index of the row inside parentLayout; skipTo reads it with !!, so a
     * neighbour without it ends in skipTo's error tip.
     */
    var voicePlayerPos: Int? = null
    /**
     * Only showPlaying's download branch sets this.
     */
    var downloader: Downloader? = null
    /**
     * The last polling runnable is kept so that a later start can remove it before posting
     * another.
     */
    private var progressRunnable: Runnable? = null


    private val outputDir by lazy {
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws on first use.
        context.getExternalFilesDir(App.storageFile)!!
    }
    /**
     * Rows with the same voiceOrder resolve to the same file path.
     */
    private val outputFileName by lazy { "$voiceOrder."+App.format }
    private val fullPath by lazy { "$outputDir/$outputFileName" }

    var resource: Int? = null

    /**
     * Marking the clip cached does not create a MediaPlayer, so showPlaying then plays only if
     * mediaPlayer was already set.
     */
    fun setCached(cached: Boolean) {
        this.cached = cached
    }

    init {
        updatePlayButton(false)

        binding.progress.isIndeterminate = false
        binding.progress.visibility = GONE

        // When no player exists yet or a download is pending, the click goes through showPlaying.
        binding.playerButton.setOnClickListener {
            if (mediaPlayer?.isPlaying == true) {
                togglePlayback()
            }
            else {
                showPlaying()
            }
        }

        if (isLocal) {
            try {
                // An exception from the lookup, from the !! or from create sends the row to the
                // catch below.
                resource = getResourceId(context, v71.c(fileUrl), "raw")
                mediaPlayer = MediaPlayer.create(context, resource!!)
                setupPlayer()
            }
            catch (e: Exception){
                // The no-op listener keeps a failed row from ever starting playback.
                binding.playerButton.setOnClickListener { }
                binding.timer.setText(R.string.timer_unknown)
                binding.info.setText(R.string.error_unknown)
                binding.seekBar.isEnabled = false
            }
        }
        else {
            isLocal = false
            GDownload.loadAllDownloadsFromDatabase(context) {
                files ->
                if (files.isEmpty()){
                    binding.timer.setText(R.string.timer_unknown)
                }
                for (download in files){
                    if (download.url() == fileUrl){
                        // Only the status string "downloaded" counts as on disk; any other status
                        // leaves the row to download when it is played.
                        if (download.status() == "downloaded"){
                            cached = true
                            mediaPlayer = MediaPlayer.create(context, Uri.parse(fullPath))
                            setupPlayer()
                        }
                        else{
                            cached = false
                            binding.timer.setText(R.string.timer_unknown)
                        }
                    }
                }
            }
        }

    }

    /**
     * Binds the seek bar and both labels to mediaPlayer and seeks to any non-zero value returned
     * by v71.i; with no player it does nothing.
     */
    fun setupPlayer() {
        mediaPlayer?.let {
            binding.seekBar.max = it.duration
            val savedProgress = v71.i(context, voiceOrder, "s", voiceId)
            if (savedProgress != 0) {
                binding.seekBar.progress = savedProgress
                it.seekTo(savedProgress)
            }

            binding.timer.text = formatTime(it.currentPosition)
            binding.info.text = formatTime(it.duration)

            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags by the user seek the player, so the progress that the polling
                    // loop sets does not seek it back.
                    if (fromUser) {
                        it.seekTo(progress)
                        v71.o(context, "s", voiceOrder, voiceId, progress)
                    }
                    // At the end of the clip, 0 is passed to v71.o in place of the position.
                    if (it.currentPosition == it.duration){
                        v71.o(context, "s", voiceOrder, voiceId, 0)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }

    /**
     * Keeps the row button and the shared bar icon in the same state. Tooltips exist only from API
     * 26, so older devices get just the content description.
     */
    fun updatePlayButton(isPlaying: Boolean) {
        val iconRes = if (isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play
        val contentDesc = if (isPlaying) R.string.pause else R.string.play
        val desc = context.getString(contentDesc)

        // update main player button
        binding.playerButton.apply {
            setImageResource(iconRes)
            contentDescription = desc
        }

        // update bottom control icon
        playPauseIcon.apply {
            setImageResource(iconRes)
            contentDescription = context.getString(contentDesc)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tooltipText = desc
            }
        }
    }
    /**
     * Treats voiceId as an index into App.items and wraps around, so with 5 items NEXT from 4
     * gives 0 and PREV from 0 gives 4. An entry that is not a VoicePlayerView, a bad index or a
     * null voicePlayerPos throws and shows the error tip.
     */
    fun skipTo(direction: SkipDirection) {
        try {
            val currentId = voiceId
            val nextId = when (direction) {
                SkipDirection.PREV -> if ((currentId) > 0) currentId - 1 else App.items.lastIndex
                SkipDirection.NEXT -> if (App.items.size > (currentId + 1)) currentId + 1 else 0
            }
            val nextPlayer = App.items[nextId] as VoicePlayerView
            nextPlayer.showPlaying()
            // The neighbour's row gets the highlight and the scroll, not this one.
            animateHighlight(nextPlayer.voiceView, nextPlayer.voicePlayerPos!!)
        }
        catch (e: Exception){
            TipDialog.show(R.string.error_unknown, WaitDialog.TYPE.ERROR)
        }
    }

    /**
     * Only pauses: it stops the player for local or cached clips and the download otherwise, then
     * shows the play icon.
     */
    fun togglePlayback() {
        if (isLocal || cached){
            mediaPlayer?.pause()
        }
        else{
            downloader?.pauseDownload()
        }
        updatePlayButton(false)
    }

    fun showPlaying() {
        // pauseAllPlayers resets App.selectedIndex to -1, so it must run before this row claims
        // the index. The download callback later compares against that index.
        pauseAllPlayers()
        App.selectedIndex = voiceId

        binding.progress.visibility = VISIBLE
        binding.progress.isIndeterminate = true
        updatePlayButton(true)
        root.visibility = View.VISIBLE
        // For example, 00:05 / 03:20, with --:-- for each part while no player exists.
        durationText.text = String.format("%1\$s / %2\$s", mediaPlayer?.currentPosition?.let { formatTime(it) } ?: "--:--", mediaPlayer?.duration?.let { formatTime(it) } ?: "--:--")

        prevButton.setOnClickListener {
            skipTo(SkipDirection.PREV)
        }

        nextButton.setOnClickListener {
            skipTo(SkipDirection.NEXT)
        }

        cancelButton.setOnClickListener {
            togglePlayback()
        }

        if (isLocal || cached){
            binding.progress.visibility = GONE
            binding.progress.isIndeterminate = false
            mediaPlayer?.let { player ->
                player.start()
                // Without looping the completion listener fires, which chains playback to the next
                // clip.
                player.isLooping = false

                player.setOnCompletionListener {
                    skipTo(SkipDirection.NEXT)
                }

                // keeps the timer and the saved position in step with playback
                progressRunnable?.let { handler.removeCallbacks(it) }
                // Removing the earlier runnable first keeps restarts from stacking two polling
                // loops on this row.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        player.let {
                            binding.timer.text = formatTime(it.currentPosition)
                            v71.o(context, "s", voiceOrder, voiceId, it.currentPosition)
                            if (it.currentPosition == it.duration){
                                v71.o(context, "s", voiceOrder, voiceId, 0)
                            }
                        }
                        // The loop ends once the player is paused or finished; the next
                        // showPlaying posts a fresh one.
                        if (player.isPlaying) handler.postDelayed(this, 100)
                    }
                }.also { progressRunnable = it }, 100)
            }
        }
        else{
            binding.timer.setText(R.string.downloading)
            val downloadCallback = object : DownloadCallback{
                override fun onDownloadStarted(id: Int, url: String, path: String, timestamp: Long) {
                }

                override fun onSuccess(d: DownloadItem) {
                    // If this row is still selected when the download ends, playback starts at
                    // once. Otherwise the player is only prepared and the button goes back to
                    // play.
                    if (App.selectedIndex == voiceId) {
                        startPlayback()
                    }
                    else {
                        cached = true
                        mediaPlayer = MediaPlayer.create(context, Uri.parse(fullPath))
                        setupPlayer()
                        binding.progress.visibility = GONE
                        binding.progress.isIndeterminate = false
                        binding.playerButton.setImageResource(R.drawable.ic_player_play)
                        binding.playerButton.contentDescription = context.getString(R.string.play)
                    }
                }

                override fun onRetryCancelId(d: DownloadItem) {
                }

            }
            // The downloader handed back is kept for pausing, then used to fetch fileUrl into
            // fullPath.
            GDownload.freeDownloader(context) {
                downloader = it
                (it as DefaultDownloader).download(fileUrl, fullPath, DownloadMode.ALL, downloadCallback)
            }
        }
    }

    /**
     * Posting defers the scroll to the view's queue before scrolling the child at pos to the top.
     * The background of layout then fades from colorPrimary to content_background over 500 ms.
     */
    fun animateHighlight(layout: LinearLayout, pos: Int) {
        parentLayout?.let { parent ->
            nestedScrollView?.post {
                parent.getChildAt(pos)?.let { child ->
                    nestedScrollView?.smoothScrollTo(0, child.top)
                }
            }
        }
        val colorFrom = ContextCompat.getColor(context, R.color.colorPrimary)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, ContextCompat.getColor(context,R.color.content_background))
        colorAnimation.duration = 500
        // The listener casts layout to LinearLayout and sets each interpolated Int color as its
        // background.
        colorAnimation.addUpdateListener(TaggedAnimatorUpdateListener(layout, 8))
        colorAnimation.start()
    }

    /**
     * Creates the player from the downloaded file and calls showPlaying, which starts it. Unlike
     * setupPlayer, its seek bar does not report positions and it neither restores a position nor
     * sets the info text.
     */
    fun startPlayback() {
        cached = true
        mediaPlayer = MediaPlayer.create(context, Uri.parse(fullPath))
        binding.progress.visibility = GONE
        binding.progress.isIndeterminate = false
        mediaPlayer?.let { player ->
            binding.timer.text = formatTime(player.currentPosition)
            binding.seekBar.max = player.duration

            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(sb: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser){
                        player.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
        }
        showPlaying()
    }
    companion object {
        /**
         * Pauses only rows whose player is running, so downloads in other rows keep going, and
         * then clears App.selectedIndex.
         */
        fun pauseAllPlayers() {
            App.items.filterIsInstance<VoicePlayerView>().forEach { player ->
                if (player.mediaPlayer?.isPlaying == true) {
                    player.togglePlayback()
                }
            }
            App.selectedIndex = -1
        }

        /**
         * Splits the time into hours, the remaining minutes and the remaining seconds, showing
         * hours only when non-zero. For example, 3725000 ms gives 01:02:05 and 65000 gives 01:05.
         */
        fun formatTime(milliseconds: Int): String {
            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds.toLong())
            val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong()) - TimeUnit.HOURS.toMinutes(hours)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds.toLong()) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong()))

            return if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }

    }
}
