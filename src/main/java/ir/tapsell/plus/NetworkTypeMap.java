/*
 * Maps each NetworkType constant's ordinal to a fixed case number for switch statements: ANY 1,
 * CONNECTED 2, UNMETERED 3, NOT_ROAMING 4.
 */
package ir.tapsell.plus;

import com.evernote.android.job.JobRequest.NetworkType;

public abstract class NetworkTypeMap {

  /**
   * Sized from the runtime enum, so slots for constants not listed stay 0.
   */
  public static final int[] $SwitchMap$ir$tapsell$plus$NetworkType = new int[NetworkType.values().length];

  static {
    // Catching NoSuchFieldError means a constant missing from the runtime enum leaves its slot at
    // 0 instead of failing class initialization.
    try {
      $SwitchMap$ir$tapsell$plus$NetworkType[NetworkType.ANY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$ir$tapsell$plus$NetworkType[NetworkType.CONNECTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$ir$tapsell$plus$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$ir$tapsell$plus$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
  }
}
