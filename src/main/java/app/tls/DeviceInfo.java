package app.tls;

import android.content.Context;

import app.delegates.DeviceInfoDelegate;
import app.settings.SettingsHolder;
import io.appmetrica.analytics.AppMetrica;

/** The app's name and the metrics SDK's identifiers of this device, as the platform and the page read them. */
public final class DeviceInfo implements DeviceInfoDelegate, SettingsHolder {
    public final Context context;
    public final String appName;

    public DeviceInfo(Context context, String appName) {
        this.context = context;
        this.appName = appName;
    }

    /** The metrics SDK's device id; null until it has one. */
    public String getDeviceId() {
        return AppMetrica.getDeviceId(context);
    }

    /** The metrics SDK's UUID of this installation; null until it has one. */
    public String getUuid() {
        return AppMetrica.getUuid(context);
    }
}
