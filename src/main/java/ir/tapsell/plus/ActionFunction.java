/*
 * Marks a type as a Kotlin Function without adding any methods.
 */
package ir.tapsell.plus;

import kotlin.Function;

public interface ActionFunction extends Function {}
