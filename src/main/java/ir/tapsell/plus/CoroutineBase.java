/*
 * Abstract subclass of CoroutineSupport that adds no members of its own.
 */
package ir.tapsell.plus;

public abstract class CoroutineBase extends CoroutineSupport {
}
