/*
 * Single-method interface whose get takes no parameters and returns an untyped Object.
 */
package ir.tapsell.plus;

public interface ValueSupplier {
    Object get();
}
