package com.yandex.passport.api.internal;

import com.yandex.passport.api.limited.LimitedLoginProperties;

/**
 * The login properties the SDK's own screens and builders handle; the same values the host
 * describes.
 */
public interface InternalLoginProperties extends LimitedLoginProperties {
}
