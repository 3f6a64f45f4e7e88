/*
 * Joins ReadableProperty and ValueSupplier and declares get and getGetter.
 */
package ir.tapsell.plus;

public interface ValueAccessor extends ReadableProperty, ValueSupplier {
   Object get();

   void getGetter();
}
