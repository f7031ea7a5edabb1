/*
 * Abstract root that Success and LogFailure extend; it also defines the int constant NONE as 0.
 */
package security.sct;

public abstract class VerificationResult {
    public static final int NONE = 0;
}
