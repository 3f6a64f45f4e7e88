/*
 * Reports whether caching can be used: it must be enabled and have a disk or network source.
 */
package ir.tapsell.plus;

public final class CachePolicy {
    public boolean enabled;
    public boolean fromNetwork;
    public boolean fromDisk;

    public final boolean isUsable() {
        return (this.fromDisk || this.fromNetwork) && this.enabled;
    }
}
