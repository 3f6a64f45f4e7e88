/*
 * A callback whose behaviour depends on kind. With kind 0 it receives the download list and looks
 * for the player's file URL. A finished item starts playback, and an unfinished one requests a
 * downloader whose completion is bound to that item. When no item matches, it requests a
 * downloader with a kind-1 instance of itself as completion. That instance hands the downloader to
 * VoicePlayerView.attachDownloader.
 */
package ir.tapsell.plus

import com.torrevan.gdownload.GDownload

class DownloadStateHandler(
    @JvmField val owner: VoicePlayerView,
    @JvmField val state: DownloadCallback,
    @JvmField val kind: Int
) : ResultCallback {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = (value as List<DownloadItem>)
                val downloadItem: DownloadItem? =
                    list.lastOrNull { it.url() == owner.fileUrl }
                val c = state
                if (downloadItem != null) {
                    // Only the exact status text "downloaded" plays right away. Any other status
                    // goes through the downloader.
                    if (downloadItem.status() == "downloaded") {
                        owner.startPlayback()
                    } else {
                        GDownload.freeDownloader(
                            owner.context,
                            completion = ArgumentBoundFunction(
                                owner,
                                5,
                                downloadItem,
                                state
                            )
                        )

                    }
                } else {
                    GDownload.freeDownloader(
                        owner.context,
                        completion = DownloadStateHandler(
                            owner,
                            c,
                            1
                        )
                    )
                }
            }

            else -> VoicePlayerView.attachDownloader(
                owner,
                state,
                (value as Downloader)
            )
        }
        // The callback always returns Unit, whatever branch ran.
        return Unit
    }
}
