package com.yandex.passport.internal.usecase;

import android.content.Context;

import com.yandex.passport.common.TimeProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.report.reporters.DeviceInfoReporter;

/**
 * The limited init report (the component's getLimitedPassportInitReportUseCase): the device's
 * context and time, and the init reporter that sends them.
 */
public final class GetDeviceInfoUseCase {
    public final Context context;
    public final CoroutineDispatchers coroutineDispatchers;
    public final TimeProvider timeProvider;
    public final DeviceInfoReporter deviceInfoReporter;

    public GetDeviceInfoUseCase(Context context, CoroutineDispatchers coroutineDispatchers, TimeProvider timeProvider, DeviceInfoReporter deviceInfoReporter) {
        this.context = context;
        this.coroutineDispatchers = coroutineDispatchers;
        this.timeProvider = timeProvider;
        this.deviceInfoReporter = deviceInfoReporter;
    }
}
