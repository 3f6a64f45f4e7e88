/*
 * Single-method function from one Object to another.
 */
package ir.tapsell.plus;

public interface ObjectFunction {
    Object apply(Object object);
}
