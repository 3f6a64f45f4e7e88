/*
 * IllegalArgumentException subclass. Only the single-argument constructor checks msg for null; the
 * marker and cause variants pass msg straight to the superclass.
 */
package ir.tapsell.plus;

import kotlin.jvm.internal.Intrinsics;

public class InvalidArgumentException extends IllegalArgumentException {
  public InvalidArgumentException(String msg) {
    super(msg);
    Intrinsics.checkNotNullParameter(msg, "msg");
  }

  public InvalidArgumentException(String msg, int marker) {
    super(msg);
  }

  public InvalidArgumentException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
