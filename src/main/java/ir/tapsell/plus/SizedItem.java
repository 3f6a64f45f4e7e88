/*
 * Declares a single method that reports an item's size as an int.
 */
package ir.tapsell.plus;

public interface SizedItem {
    int size();
}
