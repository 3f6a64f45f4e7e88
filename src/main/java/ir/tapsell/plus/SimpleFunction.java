/*
 * Marker interface over Kotlin's Function, adding no members of its own.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface SimpleFunction extends Function {



}
