/*
 * Kotlin function type with one argument, whose result comes back from invoke.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface ResultCallback extends Function {
    Object invoke(Object obj);
}
