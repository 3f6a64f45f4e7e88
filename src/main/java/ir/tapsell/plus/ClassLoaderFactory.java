/*
 * Builds a DelegateLastClassLoader over a dex path with the given parent, so the dex's classes are
 * found before the parent's.
 */
package ir.tapsell.plus;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader parent, String dexPath) {
        // The constructor takes the path first and the parent second, which is the reverse of this
        // method's parameter order.
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void noOp() {
        // Simple no-op function
    }
}
