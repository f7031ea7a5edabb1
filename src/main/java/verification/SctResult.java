package verification;

/**
 * Result of checking one signed certificate timestamp: ValidSct or an SctFailure.
 */
public abstract class SctResult {
}
