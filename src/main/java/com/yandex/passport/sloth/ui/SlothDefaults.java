/*
 * Gives two shared ObjectFactory instances to subclasses such as SlothBindings, each created once
 * with a different integer argument.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.internal.network.backend.requests.token.ObjectFactory;

public abstract class SlothDefaults {

    public static final ObjectFactory defaultFactory = new ObjectFactory(17);

    public static final ObjectFactory alternateFactory = new ObjectFactory(18);
}
