package com.yandex.passport.sloth.data;

import com.yandex.passport.sloth.dependencies.SlothProperties;

/**
 * A variant that signs an account in and so carries the login properties.
 */
public abstract class SlothScreen extends SlothVariant {

    public SlothScreen(int id) {
        super(id);
    }

    public abstract SlothProperties getProperties();
}
