/*
 * Marker interface that adds no members of its own to Kotlin's Function type.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface ActionFunction4 extends Function {
}
