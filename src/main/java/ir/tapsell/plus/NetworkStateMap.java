/*
 * Fills a lookup table at class load with 1 to 4 for four network types; any other type keeps 0.
 */
package ir.tapsell.plus;

import com.evernote.android.job.JobRequest.NetworkType;

// Maps NetworkType constants to the indices used by switch statements
public abstract class NetworkStateMap {
   public static final int[] $SwitchMap$ir$tapsell$plus$NetworkType = new int[NetworkType.values().length];

   static {
      // Each entry is guarded separately, so a constant that is absent from the loaded enum leaves
      // its slot at 0 instead of failing class initialization.
      try {
         $SwitchMap$ir$tapsell$plus$NetworkType[NetworkType.CONNECTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$ir$tapsell$plus$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$ir$tapsell$plus$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$ir$tapsell$plus$NetworkType[NetworkType.METERED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
