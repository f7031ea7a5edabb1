package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.Unit;

/**
 * Result key of a method that returns nothing: nothing is written and every read gives Unit.
 */
public final class NoArgumentCodec implements BundleParameter {
    public static final NoArgumentCodec INSTANCE = new NoArgumentCodec();

    @Override
    public Object get(Bundle bundle) {
        return Unit.INSTANCE;
    }

    @Override
    public void put(Bundle bundle, Object obj) {
    }

    @Override
    public String getKey() {
        return "unit";
    }
}
