// Stand-in for the configuration of the AppMetrica edition that no registry serves (see
// AppMetricaYandex): takes the values the app sets; nothing reads them, as nothing is sent.
package io.appmetrica.analytics;

import java.util.List;

public final class AppMetricaYandexConfig {
    private AppMetricaYandexConfig() {
    }

    public static Builder newBuilder(String apiKey) {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        public Builder withDataSendingEnabled(boolean enabled) {
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            return this;
        }

        public Builder withCustomHosts(List<String> hosts) {
            return this;
        }

        public Builder withRtmConfig(RtmConfig rtmConfig) {
            return this;
        }

        public AppMetricaYandexConfig build() {
            return new AppMetricaYandexConfig();
        }
    }
}
