/*
 * Marker interface that extends Kotlin's Function and adds no members of its own.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface FunctionMarker extends Function {
}
