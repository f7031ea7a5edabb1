// Stand-in for the RTM configuration of the AppMetrica edition that no registry serves (see
// AppMetricaYandex): holds the values the app sets.
package io.appmetrica.analytics;

public final class RtmConfig {
    public enum Environment { PRODUCTION }

    public final String projectName;
    public final Environment environment;
    public final String userId;

    private RtmConfig(Builder builder) {
        this.projectName = builder.projectName;
        this.environment = builder.environment;
        this.userId = builder.userId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String projectName;
        private Environment environment;
        private String userId;

        public Builder withProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder withEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public RtmConfig build() {
            return new RtmConfig(this);
        }
    }
}
