package sbp;

/**
 * The SBP screens' analytics, as the bank selection screen's model is handed it (the bank screen
 * passes none).
 */
public interface SbpAnalytics {
}
