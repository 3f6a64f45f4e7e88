/*
 * Empty interface that declares no members, so implementing it adds no behavior.
 */
package ir.tapsell.plus;

public interface AdMarker {
}
