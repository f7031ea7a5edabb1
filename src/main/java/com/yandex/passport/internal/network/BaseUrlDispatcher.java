package com.yandex.passport.internal.network;

import com.yandex.passport.internal.Environment;

/**
 * Resolves the SDK's backend and frontend base URLs per environment; PassportBaseUrlDispatcher is
 * the one the SDK builds.
 */
public interface BaseUrlDispatcher {
    String getFrontendUrl(Environment environment, String tld);

    String getCloseWebviewUrl(Environment environment, Long locationId);
}
