/*
 * Marker interface extending Kotlin's Function without adding any members.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface ActionFunction3 extends Function {
}
