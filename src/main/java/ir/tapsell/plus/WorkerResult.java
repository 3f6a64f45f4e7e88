/*
 * Three outcomes a worker can report: success, failure or reschedule.
 */
package ir.tapsell.plus;

public enum WorkerResult {
    SUCCESS,
    FAILURE,
    RESCHEDULE
}
