/*
 * Base type of URL commands, holding one shared ObjectFactory built with argument 20.
 */
package com.yandex.passport.sloth.url;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

public abstract class UrlCommand {
    public static final ObjectFactory defaultRequest = new ObjectFactory(20);
}
