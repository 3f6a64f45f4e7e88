/*
 * Receives one decoded bitmap from Glide and passes it to a Handler to be handled at a set time.
 * index and time travel with the target, so the receiver can tell which frame arrived and when it
 * is due. The bitmap stays in frame until Glide clears it.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class GifFrameTarget extends CustomTarget {
    public final Handler handler;
    public final int index;
    public final long time;
    public Bitmap frame;


    public GifFrameTarget(Handler handler, int index, long time) {
        super();
        this.handler = handler;
        this.index = index;
        this.time = time;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Dropping the reference on clear stops a released bitmap from being used afterwards.
        this.frame = null;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        this.frame = (Bitmap) resource;
        Handler targetHandler = this.handler;
        // The message has what set to 1 and this target as obj; sendMessageAtTime reads time as an
        // uptimeMillis value.
        Message message = targetHandler.obtainMessage(1, this);
        targetHandler.sendMessageAtTime(message, this.time);
    }
}
