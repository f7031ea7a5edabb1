/*
 * Declares one shared boolean bundle key, "accepted-or-declined". Type 0 makes
 * PrimitiveBundleParameter store it with putBoolean and read it with getBoolean.
 */
package com.yandex.passport.internal.methods;

public final class AcceptedOrDeclinedMethod extends PrimitiveBundleParameter {
    public static final AcceptedOrDeclinedMethod instance = new AcceptedOrDeclinedMethod("accepted-or-declined", 0);

    public AcceptedOrDeclinedMethod(String name, int descriptor) {
        super(name, descriptor);
    }
}
