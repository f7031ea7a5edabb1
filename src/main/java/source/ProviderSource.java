package source;

/** Where the main screen's navigation takes its feature providers from. */
public interface ProviderSource {
}
