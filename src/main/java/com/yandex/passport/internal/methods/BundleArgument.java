/*
 * Pairs a bundle key with a value and passes both unchanged to MethodArgument.
 */
package com.yandex.passport.internal.methods;

public final class BundleArgument extends MethodArgument {
    public BundleArgument(BundleParameter bundleParameter, Object obj) {
        super(bundleParameter, obj);
    }
}
