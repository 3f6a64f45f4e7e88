package ir.tapsell.plus;

import kotlin.Function;

/**
 * Four-argument Kotlin function type whose arguments and result are untyped Objects.
 */
public interface QuadFunction extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
