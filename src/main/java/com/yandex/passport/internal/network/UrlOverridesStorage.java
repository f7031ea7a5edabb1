/*
 * Keeps URL overrides keyed by a Pair of UrlType and Environment and returns them through
 * normalizeUrl.
 */
package com.yandex.passport.internal.network;

import com.yandex.passport.api.UrlOverrides;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class UrlOverridesStorage implements UrlOverrides {

    public final Map overrides;

    public UrlOverridesStorage(Map map) {
        Intrinsics.checkNotNullParameter(map, "overrides");
        this.overrides = map;
    }

    @Override
    public final Map getOverrides() {
        return this.overrides;
    }

    /**
     * Normalizing on each read means a stored value without a scheme gains https, and an invalid
     * one reads as null, which lets the dispatcher fall back to flags.
     */
    public final String get(Pair pair) {
        String str = (String) this.overrides.get(pair);
        if (str != null) {
            str = PassportBaseUrlDispatcher.normalizeUrl(str);
        }

        return str;
    }
}
