/*
 * Holds a single static ObjectFactory, built once at class load with the argument 11.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

public abstract class SlothConstants {
    public static final ObjectFactory tokenRequest = new ObjectFactory(11);
}
