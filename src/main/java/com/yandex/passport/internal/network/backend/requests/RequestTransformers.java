package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.ServiceProvider;

/** The answer readers the component hands to the badges, SMS code and phone number requests. */
public abstract class RequestTransformers {
    public static final ServiceProvider badgesSpecification = new ServiceProvider(8);
    public static final ServiceProvider smsCodeSending = new ServiceProvider(17);
    public static final ServiceProvider validatePhoneNumber = new ServiceProvider(16);
    public static final ServiceProvider smsCodeVerification = new ServiceProvider(20);
}
