package com.yandex.passport.internal.methods;

/**
 * Same "url" key string as UrlProperty, but as a PassportException.
 */
public final class UrlKey extends PassportException {
    public static final UrlKey instance = new UrlKey("url", 2);
    public UrlKey(String key, int type) {
        super(key, type);
    }
}
