package com.yandex.passport.api;

import com.yandex.passport.api.limited.LimitedLoginProperties;

/**
 * A builder of login properties as the host fills it in; it reads back what was set and builds
 * the SDK's LoginProperties (PassportLoginPropertiesBuilder).
 */
public interface EntityMethodS extends LimitedLoginProperties {
}
