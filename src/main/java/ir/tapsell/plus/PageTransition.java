/*
 * Lists the two page transition styles, slide and fade, with a cached Kotlin EnumEntries view of
 * values().
 */
package ir.tapsell.plus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageTransition {
   Slide,
   Fade;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
