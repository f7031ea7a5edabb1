/*
 * Turns an HTTP response into a NetworkResult by reading the whole body as text and decoding it
 * with the shared backend JSON instance. Decoding selects between a LoginRouterUi payload and an
 * ErrorResponse.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.ResponseSelectorSerializer;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import java.io.IOException;
import okhttp3.Response;
import app.util.CommonUtilsKt;

public final class PassportResponseParser implements ResponseTransformer {

    @Override
    public NetworkResult transform(Response input) throws IOException {
        CommonUtilsKt.checkParameterNotNull(input, "response");

        // Reading the body as a string consumes it, so the response body cannot be read again
        // afterwards.
        String body = input.body().string();

        ResponseSelectorSerializer s = new ResponseSelectorSerializer(
                LoginRouterUi.Companion.serializer(),
                ErrorResponse.Companion.serializer(),
                2
        );

        return (NetworkResult) BackendJsonHolder.json.decodeFromString(
                s,
                body
        );
    }
}
