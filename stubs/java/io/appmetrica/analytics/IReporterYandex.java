// Stand-in for the reporter type of the AppMetrica edition that no registry serves (see
// AppMetricaYandex): the public SDK's reporter.
package io.appmetrica.analytics;

public interface IReporterYandex extends IReporter {
}
