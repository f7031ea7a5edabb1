// Stand-in for the configuration of the AppMetrica edition that no registry serves (see
// AppMetricaYandex): keeps the values the app sets; nothing is sent.
package io.appmetrica.analytics;

import java.util.List;

public final class AppMetricaYandexConfig {
    public final String apiKey;
    public final boolean dataSendingEnabled;
    public final String appVersion;
    public final List<String> customHosts;
    public final RtmConfig rtmConfig;

    private AppMetricaYandexConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.dataSendingEnabled = builder.dataSendingEnabled;
        this.appVersion = builder.appVersion;
        this.customHosts = builder.customHosts;
        this.rtmConfig = builder.rtmConfig;
    }

    public static Builder newBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean dataSendingEnabled;
        private String appVersion;
        private List<String> customHosts;
        private RtmConfig rtmConfig;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withDataSendingEnabled(boolean enabled) {
            this.dataSendingEnabled = enabled;
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder withCustomHosts(List<String> hosts) {
            this.customHosts = hosts;
            return this;
        }

        public Builder withRtmConfig(RtmConfig rtmConfig) {
            this.rtmConfig = rtmConfig;
            return this;
        }

        public AppMetricaYandexConfig build() {
            return new AppMetricaYandexConfig(this);
        }
    }
}
