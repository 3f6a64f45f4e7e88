/*
 * Marker interface that extends Kotlin's Function type and adds no members.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface Callback extends Function {
}
