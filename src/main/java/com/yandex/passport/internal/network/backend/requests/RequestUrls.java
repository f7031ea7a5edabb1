package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.ServiceProvider;

/**
 * The answer readers the component hands to the user info, token, linkage, experiments and config
 * requests (a response reader, and for some a result reader).
 */
public abstract class RequestUrls {
    public static final ServiceProvider userInfoDescriptor = new ServiceProvider(19);
    public static final ServiceProvider clientOrMasterTokenDescriptor = new ServiceProvider(6);
    public static final ServiceProvider clientOrMasterTokenResultDescriptor = new ServiceProvider(21);
    public static final ServiceProvider checkLinkageDescriptor = new ServiceProvider(3);
    public static final ServiceProvider checkLinkageResultDescriptor = new ServiceProvider(9);
    public static final ServiceProvider experimentsDescriptor = new ServiceProvider(5);
    public static final ServiceProvider configDescriptor = new ServiceProvider(11);
}
