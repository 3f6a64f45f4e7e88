/*
 * Contract for decoding a rectangle of an image into a Bitmap at a given inSampleSize, plus a size
 * lookup that may throw NameNotFoundException or IOException, readiness and recycling.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

public interface RegionDecoder {

  Point getImageSize(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;
  Bitmap decodeRegion(int inSampleSize, Rect sRect);
  boolean isReady();
  void recycle();
}
