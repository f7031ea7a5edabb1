package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.Environment;

/**
 * Params of a request for an authorization code; the code's environment is the request's.
 */
public abstract class ResultParams {
    public final Environment environment;

    protected ResultParams(Environment environment) {
        this.environment = environment;
    }
}
