package com.yandex.passport.api;

/**
 * What the logout sheet hands back: J_2's outcomes, K_2 (failed with an exception) or
 * DisabledForAccount (logout is not offered for this account).
 */
public interface AuthorizationUrlParams {
}
