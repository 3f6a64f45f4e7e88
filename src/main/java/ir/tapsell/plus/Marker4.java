package ir.tapsell.plus;

/**
 * A marker type with no members.
 */
public interface Marker4 {
}
