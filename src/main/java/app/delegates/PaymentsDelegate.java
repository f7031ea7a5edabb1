package app.delegates;

/** What the JS bridge's payment calls go through (the account repository's card side). */
public interface PaymentsDelegate {
}
