/*
 * Supplies the two hooks of a transform future: applyFunction runs a zzfoe on a throwable, and
 * setResult passes a value to g.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzfoe;
import com.google.android.gms.internal.ads.zzfvs;

public final class ApplyFunctionFuture extends AbstractTransformFuture {

  public Object applyFunction(Object function, Throwable throwable) {
    // The function must be a zzfoe, or this cast throws ClassCastException.
    return ((zzfoe) function).apply(throwable);
  }

  public void setResult(Object result) {
    this.g(result);
  }

  public ApplyFunctionFuture(zzfvs input, Class exceptionType, Object function) {
    super(input, exceptionType, function);
  }
}
