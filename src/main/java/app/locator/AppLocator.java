package app.locator;

import app.client.ClientSettings;

/**
 * Holds the main process's ClientSettings, published by BaseApplication.onCreate. Null in the
 * other processes and before that point.
 */
public final class AppLocator {
    public static ClientSettings instance;

    public static ClientSettings instance() {
        return instance;
    }

    public static ClientSettings getClientSettings() {
        return instance;
    }
}
