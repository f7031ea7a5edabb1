/*
 * Abstract VerificationResult branch extended by the failures here that concern the certificate or
 * log setup as a whole, such as missing certificates or too few trusted SCTs.
 */
package security.sct;

public abstract class LogFailure extends VerificationResult {
}
