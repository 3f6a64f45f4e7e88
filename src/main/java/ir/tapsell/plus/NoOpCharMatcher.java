package ir.tapsell.plus;

public final class NoOpCharMatcher extends CharPredicate {
    public static final NoOpCharMatcher INSTANCE = new NoOpCharMatcher();

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
