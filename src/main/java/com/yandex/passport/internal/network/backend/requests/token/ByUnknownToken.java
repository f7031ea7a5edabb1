package com.yandex.passport.internal.network.backend.requests.token;

/** The answer reader the component hands to the by-track-id token request (ServiceProvider's default). */
public final class ByUnknownToken extends TrackIdSource {
}
