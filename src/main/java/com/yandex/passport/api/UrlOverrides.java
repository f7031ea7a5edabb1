package com.yandex.passport.api;

import java.util.Map;

/**
 * URL overrides set by the host app: (UrlType, Environment) pairs to URL strings.
 */
public interface UrlOverrides {
    Map getOverrides();
}
