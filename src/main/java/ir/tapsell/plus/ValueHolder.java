/*
 * Adds to ValueHolderBase one accessor that returns the held value as an Object.
 */
package ir.tapsell.plus;

public interface ValueHolder extends ValueHolderBase {
    Object getValue();
}
