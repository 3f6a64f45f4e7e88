/*
 * Maps the ordinal of each CoroutineStart constant to a fixed case number from 1 to 4, so that a
 * switch can branch on it.
 */
package ir.tapsell.plus;

import kotlinx.coroutines.CoroutineStart;

/**
 * Switch table for the values of {@link CoroutineStart}.
 */
public abstract class DispatchModeMapping {

    /**
     * Indexed by ordinal, and entries left at 0 match no case.
     */
    public static final int[] $SwitchMap$ir$tapsell$plus$CoroutineStart;

    static {
        int[] is = new int[CoroutineStart.values().length];
        // Each slot is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            is[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ir$tapsell$plus$CoroutineStart = is;
    }
}
