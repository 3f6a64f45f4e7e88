/*
 * Holds a read-only view of an insertion-ordered map; edits to the passed map still show through,
 * and writes through the view throw.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzgyp;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements zzgyp {
   public final Map map;

   public UnmodifiableMapHolder(LinkedHashMap map) {
      this.map = Collections.unmodifiableMap(map);
   }
}
