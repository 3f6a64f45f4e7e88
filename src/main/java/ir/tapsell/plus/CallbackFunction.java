/*
 * Marks a Kotlin Function type by extending it without adding any methods.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface CallbackFunction extends Function {
}
