/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package ir.tapsell.plus;

public abstract class BaseMarker {

}
