/*
 * Abstract base for adapters, implementing Adaptable with only a no-argument constructor.
 */
package ir.tapsell.plus;

public abstract class AbstractAdapter implements Adaptable {
    public AbstractAdapter() {
    }
}
