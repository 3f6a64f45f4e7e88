/*
 * Marker interface extending RequestCallbackBase without adding any members.
 */
package ir.tapsell.plus;

public interface ExtendedRequestCallback extends RequestCallbackBase {
}
