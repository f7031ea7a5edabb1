package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * One argument of an ApiMethod: the bundle parameter it travels under and its value.
 */
public abstract class MethodArgument {
    public final BundleParameter parameter;
    public final Object value;

    public MethodArgument(BundleParameter parameter, Object value) {
        this.parameter = parameter;
        this.value = value;
    }

    public final void putInto(Bundle bundle) {
        this.parameter.put(bundle, this.value);
    }
}
