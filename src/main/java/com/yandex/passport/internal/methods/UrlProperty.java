/*
 * One shared parcelable key, "url", of type 2. UrlKey uses the same key string.
 */
package com.yandex.passport.internal.methods;

public final class UrlProperty extends ParcelableArgument {
    public static final UrlProperty instance = new UrlProperty("url", 2);

    public UrlProperty(String name, int type) {
        super(name, type);
    }
}
