/*
 * Three named actions: initialize, switch to the source service and decode data.
 */
package ir.tapsell.plus;

public enum ServiceAction {
    INITIALIZE,
    SWITCH_TO_SOURCE_SERVICE,
    DECODE_DATA;

    ServiceAction() {
    }
}
