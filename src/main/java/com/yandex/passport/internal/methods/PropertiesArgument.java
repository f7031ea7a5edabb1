/*
 * Pairs a key with a properties object. TryAutoLoginMethod uses it for AutoLoginProperties.
 */
package com.yandex.passport.internal.methods;

public final class PropertiesArgument extends MethodArgument {
    public PropertiesArgument(BundleParameter bundleParameter, Object obj) {
        super(bundleParameter, obj);
    }
}
