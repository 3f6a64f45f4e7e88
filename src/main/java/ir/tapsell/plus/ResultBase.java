/*
 * Abstract type that adds nothing to zz0 and only gives subclasses a shared base.
 */
package ir.tapsell.plus;

public abstract class ResultBase extends zz0 {
}
