/*
 * Mutable holder of the target bitmap's size, sampling factor and pixel config, with ARGB_8888
 * offered as the default config.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;

/**
 * Specification of the Bitmap needed
 */
public final class BitmapSpec {

  public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

  public int width;
  public int height;
  public int sampleSize;
  public Bitmap.Config config;

  public BitmapSpec() {}
}
