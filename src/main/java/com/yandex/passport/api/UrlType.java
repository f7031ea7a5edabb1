package com.yandex.passport.api;

/**
 * The kinds of URL the SDK resolves per environment, each of which can be overridden.
 */
public enum UrlType {
    BACKEND,
    FRONTEND,
    WEBAM,
    APP_LINK
}
