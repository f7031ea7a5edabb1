package com.yandex.passport.internal.network.backend.requests.token;

/** Makes the result reader of the forward-by-track token request, a new one per call. */
public final class ForwardByTrackFactory implements dagger.internal.Factory<ForwardTokenResultTransformer> {
    @Override
    public ForwardTokenResultTransformer get() {
        return new ForwardTokenResultTransformer();
    }
}
