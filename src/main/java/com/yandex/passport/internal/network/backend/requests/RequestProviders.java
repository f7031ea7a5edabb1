package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.ServiceProvider;

/**
 * The answer readers the component hands to the device-code, code-by-cookie, child-code, track
 * payload and magic-link requests; each is a ServiceProvider that makes a new reader per call.
 */
public abstract class RequestProviders {
    public static final ServiceProvider GET_DEVICE_CODE = new ServiceProvider(12);
    public static final ServiceProvider GET_CODE_BY_COOKIE = new ServiceProvider(13);
    public static final ServiceProvider GET_CHILD_CODE_BY_UID_PARENT = new ServiceProvider(7);
    public static final ServiceProvider GET_TRACK_PAYLOAD = new ServiceProvider(14);
    public static final ServiceProvider GET_TRACK_PAYLOAD_RESULT = new ServiceProvider(15);
    public static final ServiceProvider GET_TRACK_FROM_MAGIC = new ServiceProvider(18);
}
