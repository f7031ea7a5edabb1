package app.session;

/** Where the main screen's navigation takes its feature providers from (its provider source). */
public interface SessionDelegate {
}
