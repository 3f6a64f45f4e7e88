/*
 * Extends SdkMarker and adds no members of its own.
 */
package ir.tapsell.plus;

public interface SdkMarkerInterface extends SdkMarker {
}
