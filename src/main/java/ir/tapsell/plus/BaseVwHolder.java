/*
 * Abstract base that declares VwHolder and adds no members.
 */
package ir.tapsell.plus;

public abstract class BaseVwHolder implements VwHolder {
}
