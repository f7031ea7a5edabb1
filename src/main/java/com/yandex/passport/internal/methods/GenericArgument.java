/*
 * Plain pairing of a key and a value, used here for parcelable lists and URIs.
 */
package com.yandex.passport.internal.methods;

public final class GenericArgument extends MethodArgument {
    public GenericArgument(BundleParameter bundleParameter, Object obj) {
        super(bundleParameter, obj);
    }
}
