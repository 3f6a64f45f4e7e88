/*
 * Final subclass of za that declares no members of its own.
 */
package ir.tapsell.plus;

public final class DefaultExtractor extends za {
}
