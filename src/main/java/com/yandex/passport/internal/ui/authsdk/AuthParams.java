/*
 * Copies the client id, response type and scopes out of the SDK properties at construction, and
 * builds the caller-identity map on request; state and challenge start null.
 */
package com.yandex.passport.internal.ui.authsdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The calling app's request as the authorization backend takes it.
 */
public final class AuthParams {
    public final AuthSdkProperties properties;
    public final String clientId;
    public final String responseType;
    public final String state;
    public final List<String> scopeFlags;
    public final Map<String, String> extraParams;
    public final String challenge;

    public AuthParams(AuthSdkProperties properties) {
        this.properties = properties;
        this.clientId = properties.clientId;
        this.responseType = properties.responseType;
        this.state = null;
        this.scopeFlags = properties.scopes;
        // Each instance gets its own empty map, so extras added for one request stay out of
        // others.
        this.extraParams = new HashMap<>();
        this.challenge = null;
    }

    /** Who asks: the calling package, its signature and the app id it gave. */
    public Map<String, String> buildRequestParams() {
        // A key goes in only for a non-null field: package set and signature null gives just
        // app_id, and a caller with none of them gets an empty map.
        Map<String, String> params = new HashMap<>();
        if (properties.callerPackage != null) {
            params.put("app_id", properties.callerPackage);
        }
        if (properties.callerSignature != null) {
            params.put("fingerprint", properties.callerSignature);
        }
        if (properties.appIdentifier != null) {
            params.put("app_identifier", properties.appIdentifier);
        }
        return params;
    }
}
