package app.locator;

import app.client.ClientSettings;
import app.jsbridge.PlatformDependencies;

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

    private static PlatformDependencies hostComponent;

    /** The platform screens' shared values, read once from the published ClientSettings on first use. */
    public static synchronized PlatformDependencies getHostComponent() {
        if (hostComponent == null || hostComponent.component != instance) {
            hostComponent = new PlatformDependencies(instance);
        }
        return hostComponent;
    }
}
