package com.yandex.passport.common.network;

/**
 * Error body of a backend answer (the error side of NetworkResult); each kind says what goes into
 * the backend error report.
 */
public interface ErrorResponse {
    BackendErrorReportData toReportData();
}
