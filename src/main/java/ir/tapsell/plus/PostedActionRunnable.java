/*
 * Packs four deferred actions into one Runnable picked by mode: calling DeviceProfileWriter.a,
 * DrmSessionEventListener.EventDispatcher.c or ListenerSet.a, or scrolling a VoicePlayerView's
 * scroll view to one child. target, index and payload hold each action's inputs and must match the
 * casts of the chosen branch.
 */
package ir.tapsell.plus;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PostedActionRunnable implements Runnable {
    public final int mode;

    public final Object target;

    public final int index;

    public final Object payload;

    /**
     * Argument order is target, index, payload, mode.
     */
    public PostedActionRunnable(Object message, int newState, Object oldState, int id) {
        mode = id;
        target = message;
        index = newState;
        payload = oldState;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) target, index, payload);
                break;
            case 1:
                // This call takes payload before index, unlike the other two static branches.
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) payload, index);
                break;
            case 2:
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.index, (ListenerSet.Event) this.payload);
                break;
            default:
                // Any mode above 2 lands here; index must name an existing child of the layout,
                // since getTop is called on getChildAt's result.
                VoicePlayerView voicePlayer = (VoicePlayerView) this.target;
                LinearLayout playerLayout = (LinearLayout) this.payload;
                NestedScrollView scrollView = voicePlayer.nestedScrollView;

                if (scrollView != null) {
                    // Scrolls smoothly to x 0 and the child's top; a child whose top is 240 px
                    // ends up at the top of the view. A null scroll view skips the scroll.
                    scrollView.smoothScrollTo(0, playerLayout.getChildAt(this.index).getTop());
                }
        }
    }

    /**
     * Argument order is target, payload, index, mode: the same fields as the other constructor,
     * with payload and index swapped in position.
     */
    public PostedActionRunnable(Object message, Object state, int id, int modeVal) {
        mode = modeVal;
        target = message;
        payload = state;
        index = id;
    }
}
