package ir.tapsell.plus;

import android.view.Surface;

import androidx.annotation.DoNotInline;

import com.google.android.gms.internal.ads.zzep;

/** Helper for setting the frame rate of a surface. */
public abstract class SurfaceFrameRateHelper {

  /** Sets the surface frame rate. */
  @DoNotInline
  public static void setFrameRate(Surface surface, float frameRate) {
    // A rate equal to the DEFAULT constant keeps default compatibility; every other rate is
    // requested as FIXED_SOURCE.
    int compatibility =
        frameRate == Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
            ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
            : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
    // An IllegalStateException from setFrameRate is logged and swallowed, so callers never see it.
    try {
      surface.setFrameRate(frameRate, compatibility);
    } catch (IllegalStateException e) {
      zzep.b("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
    }
  }
}
