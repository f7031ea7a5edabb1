package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.ServiceProvider;

/** The response and result readers the component hands to the mail social task token request. */
public abstract class MailishSocialTaskIdTransformers {
    public static final ServiceProvider primary = TokenRequestDefaults.stateKey27;
    public static final ServiceProvider secondary = TokenRequestDefaults.stateKey28;
}
