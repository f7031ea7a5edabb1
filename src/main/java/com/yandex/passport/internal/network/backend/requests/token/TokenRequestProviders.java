package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.ServiceProvider;

/**
 * The answer readers the component hands to the token requests (by device code, by code, by
 * track id, forwarded by track), the same instances TokenRequestDefaults holds.
 */
public abstract class TokenRequestProviders {
    public static final ServiceProvider MASTER_TOKEN_BY_DEVICE_CODE = TokenRequestDefaults.stateKey22;
    public static final ServiceProvider MASTER_TOKEN_BY_DEVICE_CODE_RESULT = TokenRequestDefaults.stateKey23;
    public static final ServiceProvider MASTER_TOKEN_BY_CODE = TokenRequestDefaults.stateKey25;
    public static final ServiceProvider MASTER_TOKEN_BY_CODE_RESULT = TokenRequestDefaults.stateKey26;
    public static final ServiceProvider MASTER_TOKEN_BY_TRACK_ID = TokenRequestDefaults.stateKey29;
    public static final ForwardByTrackFactory MASTER_TOKEN_FORWARD_BY_TRACK = new ForwardByTrackFactory();
}
