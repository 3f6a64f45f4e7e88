/*
 * Handler.Callback that sends each Message to a static handler on one of five media classes,
 * chosen by the kind given at construction. It returns that handler's boolean as whether the
 * message was consumed. The target must be an instance of the class that matches kind, or the cast
 * throws ClassCastException.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

public final class DelegatingHandlerCallback implements Handler.Callback {
    public final  int kind;
    public final  Object target;

    /**
     * The target comes first, then kind: 0 to 3 select fixed classes and any other value selects
     * PlayerNotificationManager.
     */
    public DelegatingHandlerCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.target, message);
            case 1:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.target, message);
            case 2:
                return DownloadManager.b((DownloadManager) this.target, message);
            case 3:
                return ListenerSet.b((ListenerSet) this.target, message);
            default:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.target, message);
        }
    }
}
