/*
 * Turns the raw body of a track-grant token answer into a NetworkResult.
 * ResponseSelectorSerializer, run with the shared backend Json, chooses between AccessTokenResult
 * and SingleErrorResponse. ByUnknownToken extends this class unchanged.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import com.yandex.passport.common.network.ResponseSelectorSerializer;
import com.yandex.passport.common.network.SingleErrorResponse;

import java.io.IOException;

import okhttp3.Response;

/**
 * Reads the token endpoint's answer to a track grant: the master token (AccessTokenResult) or the
 * backend's error (SingleErrorResponse).
 */
public class TrackIdSource implements ResponseTransformer {
    @Override
    public final NetworkResult transform(Response response) throws IOException {
        // body().string() reads and consumes the whole body, which can be read only once. An
        // IOException from that read reaches the caller.
        return (NetworkResult) BackendJsonHolder.json.decodeFromString(new ResponseSelectorSerializer(
                AccessTokenResult.Companion.serializer(), SingleErrorResponse.Companion.serializer(), 1),
                response.body().string());
    }
}
