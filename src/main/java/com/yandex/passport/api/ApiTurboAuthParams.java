package com.yandex.passport.api;

/**
 * The host's view of the turbo-auth parameters of a login; the SDK's TurboAuthParams holds them.
 */
public interface ApiTurboAuthParams {
}
