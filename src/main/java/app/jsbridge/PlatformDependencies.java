/*
 * Gathers values from one ClientSettings at construction: its dispatcher, the device info's app
 * name, the metrica delegate and the platform features. It also takes the deeplink tracker out of
 * its Lazy, so building this object forces that Lazy to create the tracker if nothing has yet.
 */
package app.jsbridge;

import app.activity.HostConfig;
import app.client.ClientSettings;
import deeplink.DeeplinkTracker;
import metrica.MetricaDelegate;
import kotlin.Lazy;
import app.platform.PlatformFeatures;

public final class PlatformDependencies {

    public final ClientSettings component;

    public final HostConfig resultDispatcher;

    public final DeeplinkTracker campaignDelegate;

    public final String appName;

    public final MetricaDelegate metricaDelegate;

    public final PlatformFeatures platformFeatures;

    public PlatformDependencies(ClientSettings clientSettings) {
        this.component = clientSettings;
        this.resultDispatcher = clientSettings.dispatcher;
        this.campaignDelegate = (DeeplinkTracker) ((Lazy) clientSettings.deeplinkLazy).getValue();
        this.appName = ((app.tls.DeviceInfo) clientSettings.deviceInfo).appName;
        this.metricaDelegate = (MetricaDelegate) clientSettings.metricaDelegate;
        this.platformFeatures = (PlatformFeatures) clientSettings.platformFeatures;
    }
}
