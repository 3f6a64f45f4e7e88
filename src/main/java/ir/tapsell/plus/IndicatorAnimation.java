package ir.tapsell.plus;

public enum IndicatorAnimation {
   Normal,
   Color,
   Scale,
   Smooth,
   Worm;

   /**
    * Built once from values(). getEntries always returns this same object.
    */
   private static final EnumEntries entries = Logger2.entriesOf(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
