/*
 * Holds one shared token-request object factory, created once with argument 10.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

public abstract class DomikConstants {
    public static final ObjectFactory tokenRequest = new ObjectFactory(10);
}
