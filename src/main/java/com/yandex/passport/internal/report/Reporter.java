/*
 * Marker interface with no methods; MetricaReporter implements it.
 */
package com.yandex.passport.internal.report;

public interface Reporter {}
