/*
 * The two outcomes a polling step can report: success, or still waiting for processing.
 */
package payment;

public enum PollingResult {
    SUCCESS,
    WAIT_FOR_PROCESSING
}
