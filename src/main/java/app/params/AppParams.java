package app.params;

/**
 * The values the application hands to its DI root: the application itself, the build's version
 * and client name, the metrics API key, and the optional stage.
 */
public final class AppParams {
    public Object application;
    public Object customConfig;
    public Object versionName;
    public Object apiKey;
    public Object clientName;
    public Object stage;
}
