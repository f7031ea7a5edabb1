/*
 * Static holder, built at class load, for eight ServiceProvider keys numbered 22 to 29, one
 * ObjectFactory, and an alias for one of the keys. The class is abstract and has only static
 * members, so callers use its fields directly.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.ServiceProvider;

public abstract class TokenRequestDefaults {

    public static final ServiceProvider stateKey22;
    public static final ServiceProvider stateKey23;
    public static final ServiceProvider stateKey24;
    public static final ServiceProvider stateKey25;
    public static final ServiceProvider stateKey26;
    public static final ServiceProvider stateKey27;
    public static final ServiceProvider stateKey28;
    public static final ServiceProvider stateKey29;
    public static final ObjectFactory factory;
    /** The answer reader of the master token by cookie request. */
    public static final ServiceProvider masterTokenByCookieDescriptor;

    static {
        stateKey22 = new ServiceProvider(22);
        stateKey23 = new ServiceProvider(23);
        stateKey24 = new ServiceProvider(24);
        stateKey25 = new ServiceProvider(25);
        stateKey26 = new ServiceProvider(26);
        stateKey27 = new ServiceProvider(27);
        stateKey28 = new ServiceProvider(28);
        stateKey29 = new ServiceProvider(29);
        // Uses index 0, so factory.get() returns a new ForwardTokenResultTransformer on each call.
        factory = new ObjectFactory(0);
        // Refers to the same object as stateKey24, so identity comparisons between the two
        // succeed.
        masterTokenByCookieDescriptor = stateKey24;
    }

}
