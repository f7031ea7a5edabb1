package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.ServiceProvider;

/** The response and result readers the component hands to the master token revoke request. */
public abstract class RequestDefaults {
    public static final ServiceProvider requestUrls = new ServiceProvider(4);
    public static final ServiceProvider requestHeaders = new ServiceProvider(10);
}
