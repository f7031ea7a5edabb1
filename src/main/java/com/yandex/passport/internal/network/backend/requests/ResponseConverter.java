/*
 * Decodes a response body into a NetworkResult that holds either a track payload result or a
 * single error response. The selector serializer picks between them over the shared backend Json.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.ResponseSelectorSerializer;
import com.yandex.passport.common.network.SingleErrorResponse;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;

import java.io.IOException;

import kotlinx.serialization.json.Json;
import okhttp3.Response;

public final class ResponseConverter implements ResponseTransformer {
    @Override
    public final NetworkResult transform(Response response) throws IOException {
        D5.a_2.n(response, "response");
        String z = D2.h_2.z(response);
        Json json = BackendJsonHolder.json;
        // The success and error serializers are passed in that order; decode failures propagate as
        // exceptions rather than becoming a result value.
        return (NetworkResult) json.decodeFromString(new ResponseSelectorSerializer(TrackPayloadResult.Companion.serializer(), SingleErrorResponse.Companion.serializer(), 1), z);
    }
}
