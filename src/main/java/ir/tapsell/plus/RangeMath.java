/*
 * Maps a value linearly to 0 at start and 1 at end; for example, 15 within 10..20 gives 0.5.
 */
package ir.tapsell.plus;

public abstract class RangeMath {
  public float startValue;
  public float endValue;

  public static float normalize(final float value, final float start, final float end) {
    return 1 - (value - end) / (start - end);
  }
}
