/*
 * Abstract SctFailure subtype that adds no members of its own.
 */
package security.sct;

public abstract class SctVerificationResult extends SctFailure {
}
