// Stand-in for the RTM configuration of the AppMetrica edition that no registry serves (see
// AppMetricaYandex): takes the values the app sets; nothing reads them.
package io.appmetrica.analytics;

public final class RtmConfig {
    public enum Environment { PRODUCTION }

    private RtmConfig() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder withProjectName(String projectName) {
            return this;
        }

        public Builder withEnvironment(Environment environment) {
            return this;
        }

        public Builder withUserId(String userId) {
            return this;
        }

        public RtmConfig build() {
            return new RtmConfig();
        }
    }
}
