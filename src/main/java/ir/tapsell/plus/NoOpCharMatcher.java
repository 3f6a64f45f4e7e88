/*
 * Shared CharMatcher that rejects every character, so any matching operation built on it finds
 * nothing.
 */
package ir.tapsell.plus;

import com.google.common.base.CharMatcher;

public final class NoOpCharMatcher extends CharMatcher {
    public static final NoOpCharMatcher INSTANCE = new NoOpCharMatcher();

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
