/*
 * Holds one static ObjectFactory, built with 14 and shared by all users.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

public abstract class TokenRequests {

    public static final ObjectFactory tokenRequest = new ObjectFactory(14);
}
