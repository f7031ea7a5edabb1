/*
 * Binds a value to its key, handing both unchanged to MethodArgument.
 */
package com.yandex.passport.internal.methods;

public final class TypedValueArgument extends MethodArgument {
    public TypedValueArgument(BundleParameter bundleParameter, Object obj) {
        super(bundleParameter, obj);
    }
}
