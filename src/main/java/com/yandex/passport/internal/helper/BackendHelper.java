/*
 * Subclasses DeviceAuthorizationHelper without adding behaviour, so authorize and bind are
 * inherited unchanged.
 */
package com.yandex.passport.internal.helper;

import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.network.backend.requests.ReportingRequest;
import com.yandex.passport.internal.network.backend.requests.TrackRequest;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.report.reporters.DeviceReporter;

/** The DeviceAuthorizationHelper under the name the component builds it by (DependencyFactory kind 3). */
public final class BackendHelper extends DeviceAuthorizationHelper {
    public BackendHelper(ClientsByEnvironment clientsByEnvironment, AccountProvider accountProvider, TrackRequest trackRequest, ReportingRequest reportingRequest, DeviceReporter deviceReporter) {
        // Passes each dependency through unchanged. The parent keeps each one as a public field
        // reachable from Java.
        super(clientsByEnvironment, accountProvider, trackRequest, reportingRequest, deviceReporter);
    }
}
