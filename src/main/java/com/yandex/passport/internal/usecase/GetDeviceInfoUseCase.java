package com.yandex.passport.internal.usecase;

import android.content.Context;

import com.yandex.passport.common.AppEnvironment;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.report.reporters.DeviceInfoReporter;

/**
 * The limited init report (the component's getLimitedPassportInitReportUseCase): the device's
 * context and time, and the init reporter that sends them.
 */
public final class GetDeviceInfoUseCase {
    public final Context context;
    public final CoroutineDispatchers coroutineDispatchers;
    public final AppEnvironment appEnvironment;
    public final DeviceInfoReporter deviceInfoReporter;

    public GetDeviceInfoUseCase(Context context, CoroutineDispatchers coroutineDispatchers, AppEnvironment appEnvironment, DeviceInfoReporter deviceInfoReporter) {
        this.context = context;
        this.coroutineDispatchers = coroutineDispatchers;
        this.appEnvironment = appEnvironment;
        this.deviceInfoReporter = deviceInfoReporter;
    }
}
