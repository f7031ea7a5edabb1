package com.yandex.passport.internal.push;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

/**
 * Abstract source of PushAction objects; also keeps one static ObjectFactory shared by every
 * subclass.
 */
public abstract class PushActionFactory {
    public static final ObjectFactory tokenRequest = new ObjectFactory(1);

    public abstract PushAction createAction();
}
