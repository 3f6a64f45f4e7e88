/*
 * StateVerifier whose checkNotReleased throws IllegalStateException once the volatile released
 * flag is set.
 */
package ir.tapsell.plus;

import com.bumptech.glide.util.pool.StateVerifier;

public final class ReleasableStateVerifier extends StateVerifier {
   public volatile boolean released;

   public final void checkNotReleased() {
      if (this.released) {
         throw new IllegalStateException("Already released");
      }
   }
}
