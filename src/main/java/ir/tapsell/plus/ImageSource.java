/*
 * Records where an image comes from: an already decoded Bitmap, a resource id, or a Uri, with
 * exactly one of the three set by each constructor. needsLoad is false only for the Bitmap form,
 * whose pixels are already in memory.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class ImageSource {
    public final Bitmap bitmap;
    public boolean needsLoad;
    public final Integer resourceId;
    public final Uri uri;

    public ImageSource(Bitmap bitmap2) {
        this.bitmap = bitmap2;
        this.uri = null;
        this.resourceId = null;
        this.needsLoad = false;
        // Reading width and height makes a null bitmap throw NullPointerException during
        // construction.
        bitmap2.getWidth();
        bitmap2.getHeight();
    }

    public ImageSource(int i) {
        this.bitmap = null;
        this.uri = null;
        this.resourceId = Integer.valueOf(i);
        this.needsLoad = true;
    }

    public ImageSource(Uri uri2) {
        String uriString = uri2.toString();
        if (uriString.startsWith("file:///") && !new File(uriString.substring(7)).exists()) {
            try {
                uri2 = Uri.parse(URLDecoder.decode(uriString, "UTF-8"));
            } catch (UnsupportedEncodingException unused) {
            }
        }
        this.bitmap = null;
        this.uri = uri2;
        this.resourceId = null;
        this.needsLoad = true;
    }
}
