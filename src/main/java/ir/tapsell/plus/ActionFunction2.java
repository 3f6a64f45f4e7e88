/*
 * Marker interface that extends Kotlin's Function type and declares no members of its own.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface ActionFunction2 extends Function {
}
