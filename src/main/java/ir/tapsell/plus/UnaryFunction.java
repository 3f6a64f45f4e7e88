/*
 * Marker interface over Kotlin's Function, adding no members.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface UnaryFunction extends Function {
}
