/*
 * Abstract VerificationResult branch for passing outcomes, the counterpart of LogFailure.
 */
package security.sct;

public abstract class Success extends VerificationResult {
}
