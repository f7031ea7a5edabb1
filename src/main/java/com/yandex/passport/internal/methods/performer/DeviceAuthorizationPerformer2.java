/*
 * Handles a device-authorization API method by building a DeviceAuthorizationCoroutine from this
 * performer and the method, then returning the value Checks.blockOn gives for it. Unlike the
 * drop-token performer, the value is passed back as is, with no rewrapping of failures.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.DeviceAuthorizationMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;

public final class DeviceAuthorizationPerformer2 implements MethodPerformer {

    public final DeviceAuthorizationHelper helper;
    /**
     * Stored without a null check, unlike the helper.
     */
    public final PerformerErrorMapper errorHandler;

    public DeviceAuthorizationPerformer2(DeviceAuthorizationHelper deviceAuthorizationHelper, PerformerErrorMapper performerErrorMapper) {
        CommonUtilsKt.checkParameterNotNull(deviceAuthorizationHelper, "deviceAuthorizationHelper");
        this.helper = deviceAuthorizationHelper;
        this.errorHandler = performerErrorMapper;
    }

    @Override
    public final Object perform(ApiMethod apiMethod) {
        // Another method type fails at this cast; null passes it and is caught by the check below.
        DeviceAuthorizationMethod deviceAuthorizationMethod = (DeviceAuthorizationMethod) apiMethod;
        CommonUtilsKt.checkParameterNotNull(deviceAuthorizationMethod, "method");
        return Checks.blockOn(new DeviceAuthorizationCoroutine(this, deviceAuthorizationMethod, null));
    }
}
