// Stand-in for the configuration of the AppMetrica edition that no registry serves (see
// AppMetricaYandex): builds the public SDK's configuration; the RTM part is kept, not sent.
package io.appmetrica.analytics;

import java.util.List;

public final class AppMetricaYandexConfig {
    final AppMetricaConfig config;
    public final RtmConfig rtmConfig;

    private AppMetricaYandexConfig(AppMetricaConfig config, RtmConfig rtmConfig) {
        this.config = config;
        this.rtmConfig = rtmConfig;
    }

    public static Builder newBuilder(String apiKey) {
        return new Builder(AppMetricaConfig.newConfigBuilder(apiKey));
    }

    public static final class Builder {
        private final AppMetricaConfig.Builder builder;
        private RtmConfig rtmConfig;

        Builder(AppMetricaConfig.Builder builder) {
            this.builder = builder;
        }

        public Builder withDataSendingEnabled(boolean enabled) {
            builder.withDataSendingEnabled(enabled);
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            builder.withAppVersion(appVersion);
            return this;
        }

        public Builder withCustomHosts(List<String> hosts) {
            builder.withCustomHosts(hosts);
            return this;
        }

        public Builder withRtmConfig(RtmConfig rtmConfig) {
            this.rtmConfig = rtmConfig;
            return this;
        }

        public AppMetricaYandexConfig build() {
            return new AppMetricaYandexConfig(builder.build(), rtmConfig);
        }
    }
}
