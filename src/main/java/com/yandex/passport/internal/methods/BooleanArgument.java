/*
 * Pairs a value with its bundle key. The one-argument constructor always binds the boolean to the
 * is-auto-login-disabled key.
 */
package com.yandex.passport.internal.methods;

public final class BooleanArgument extends MethodArgument {
    public BooleanArgument(boolean z) {
        super(IsAutoLoginDisabledKey.instance, z);
    }

    public BooleanArgument(BundleParameter bundleParameter, Object obj) {
        super(bundleParameter, obj);
    }
}
