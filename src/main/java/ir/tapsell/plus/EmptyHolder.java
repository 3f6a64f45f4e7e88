/*
 * Declares a final BaseHolder subclass that adds no fields or behaviour.
 */
package ir.tapsell.plus;

public final class EmptyHolder extends BaseHolder {}
