/*
 * Base for random sources; subclasses supply the Random instance, and the superclass is built with
 * 0.
 */
package ir.tapsell.plus;

import java.util.Random;

public abstract class RandomSource extends zp0 {
   public abstract Random getRandom();

   public RandomSource() {
      super(0);
   }
}
