/*
 * Walks the bytes of a zzgqv in index order.
 */
package ir.tapsell.plus;

import com.google.android.gms.internal.ads.zzgqv;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ByteIterator {
   public final zzgqv bytes;
   public int index;
   /**
    * Length is read once in the constructor, and every later check uses this snapshot.
    */
   public final int size;

   public ByteStringIterator(zzgqv bytes) {
      this.bytes = bytes;
      this.index = 0;
      this.size = bytes.i();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final byte zza() {
      int current = this.index;
      if (current >= this.size) {
         throw new NoSuchElementException();
      } else {
         this.index = current + 1;
         return this.bytes.f(current);
      }
   }
}
