/*
 * Stores a primitive under a fixed string key in an Android Bundle. The type code chosen at
 * construction decides which Bundle accessor is used. A value must be written and read through
 * instances with the same key and type, or it comes back as the default.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;

// Type 0 stores a boolean, any other type stores an int.
public class PrimitiveBundleParameter implements BundleParameter {
    public final int type;
    public final String key;

    public PrimitiveBundleParameter(String str, int type) {
        this.type = type;
        // Both branches keep the string unchanged, so the key is the same for every type.
        if (type == 1) {
            this.key = str;
        } else {
            this.key = str;
        }
    }

    @Override
    public final void put(Bundle bundle, Object obj) {
        int i = this.type;
        String str = this.key;
        switch (i) {
            case 0:
                // A non-Boolean value throws ClassCastException here, and a null fails on
                // unboxing.
                bundle.putBoolean(str, (Boolean) obj);
                return;
            default:
                // Any Number is accepted and cut to an int. For example, a Long of 5000000000 is
                // stored as 705032704.
                bundle.putInt(str, ((Number) obj).intValue());
                return;
        }
    }

    @Override
    public final Object get(Bundle bundle) {
        switch (this.type) {
            case 0:
                return getBoolean(bundle);
            default:
                CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
                // A missing key reads as 0, the same as a stored zero.
                return Integer.valueOf(bundle.getInt(this.key));
        }
    }

    public final Boolean getBoolean(Bundle bundle) {
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        // A missing key reads as false.
        return Boolean.valueOf(bundle.getBoolean(this.key));
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
