/*
 * Combines ResponseListener and ObservableSource into one type without adding members.
 */
package ir.tapsell.plus;

public interface ExtendedListener extends ResponseListener, ObservableSource {

}
