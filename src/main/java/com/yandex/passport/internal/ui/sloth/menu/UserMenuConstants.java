/*
 * Holds one shared ObjectFactory, built with argument 12, as a static constant.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

public abstract class UserMenuConstants {
    public static final ObjectFactory requestFactory = new ObjectFactory(12);
}
