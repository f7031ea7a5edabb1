package app.tls;

import app.delegates.DeviceInfoDelegate;
import app.settings.SettingsHolder;

/**
 * The client as the requests name it: its id (a merchant's service token), its display name (the
 * app's name for the platform; empty for a merchant with none) and its kind.
 */
public final class DeviceInfo implements DeviceInfoDelegate, SettingsHolder {
    public final String id;
    public final String appName;
    public final int kind;

    public DeviceInfo(String id, String appName, int kind) {
        this.id = id;
        this.appName = appName;
        this.kind = kind;
    }
}
