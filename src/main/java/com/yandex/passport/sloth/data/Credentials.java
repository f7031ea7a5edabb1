/*
 * Holds one filled-in login screen. The constructor passes 13 up to SlothScreen, then stores its
 * five arguments as they come, with no checks, so any of them may be null.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.sloth.dependencies.SlothProperties;

/**
 * The login screen filled in with known credentials: login, password, avatar and captcha (13).
 */
public final class Credentials extends SlothScreen {
    public final String login;
    public final String password;
    public final String avatarUrl;
    public final String captcha;
    public final SlothProperties properties;

    public Credentials(String login, String password, String avatarUrl, String captcha, SlothProperties properties) {
        super(13);
        this.login = login;
        this.password = password;
        this.avatarUrl = avatarUrl;
        this.captcha = captcha;
        this.properties = properties;
    }

    /**
     * Overrides SlothScreen's accessor to return the properties this screen was built with.
     */
    @Override
    public SlothProperties getProperties() {
        return this.properties;
    }
}
