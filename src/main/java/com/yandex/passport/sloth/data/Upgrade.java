package com.yandex.passport.sloth.data;

import com.yandex.passport.sloth.dependencies.SlothProperties;

/**
 * The screen that upgrades the account, completing its registration (17).
 */
public final class Upgrade extends SlothScreen {
    public final SlothProperties properties;

    public Upgrade(SlothProperties properties) {
        super(17);
        this.properties = properties;
    }

    @Override
    public SlothProperties getProperties() {
        return this.properties;
    }
}
