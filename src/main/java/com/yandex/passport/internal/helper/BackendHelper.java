package com.yandex.passport.internal.helper;

import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.network.backend.requests.ReportingRequest;
import com.yandex.passport.internal.network.backend.requests.TrackRequest;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.report.reporters.DeviceReporter;

/** Backend calls made for the device: track creation and reports. */
public final class BackendHelper {
    public final ClientsByEnvironment clientsByEnvironment;
    public final AccountProvider accountProvider;
    public final TrackRequest trackRequest;
    public final ReportingRequest reportingRequest;
    public final DeviceReporter deviceReporter;

    public BackendHelper(ClientsByEnvironment clientsByEnvironment, AccountProvider accountProvider, TrackRequest trackRequest, ReportingRequest reportingRequest, DeviceReporter deviceReporter) {
        this.clientsByEnvironment = clientsByEnvironment;
        this.accountProvider = accountProvider;
        this.trackRequest = trackRequest;
        this.reportingRequest = reportingRequest;
        this.deviceReporter = deviceReporter;
    }
}
