/*
 * Marker interface that extends kotlin.Function and adds no methods.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface CallbackMarker extends Function {
}
