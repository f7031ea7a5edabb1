/*
 * Turns a backend HTTP response into a NetworkResult. It reads the whole body as text and decodes
 * it with the shared backend Json configuration, mapping a success body to ValidateResponse and an
 * error body to ErrorResponse.
 */
package com.yandex.passport.internal.network.backend.requests;

import callbacks.ResponseParseCallback;
import okhttp3.Response;
import kotlinx.serialization.json.Json;
import app.util.CommonUtilsKt;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import java.io.IOException;

public final class ResponseParser implements ResponseTransformer {
    public final Clock clock;

    public ResponseParser(Clock clock) {
        CommonUtilsKt.checkParameterNotNull(clock, "clock");
        this.clock = clock;
    }

    @Override // com.yandex.passport.internal.network.backend.ResponseTransformer
    public NetworkResult transform(Response response) throws IOException {
        CommonUtilsKt.checkParameterNotNull(response, "response");
        String body = response.body().string();
        Json retrofitBuilder = BackendJsonHolder.json;
        // The decoded result goes to e_2.t0 together with a ResponseParseCallback that holds the
        // raw body, the response, this parser and the value 3, and transform returns what that
        // call returns.
        return com.bumptech.glide.e_2.t0((NetworkResult) retrofitBuilder.decodeFromString(NetworkResult.Companion.serializer(ValidateResponse.Companion.serializer(), ErrorResponse.Companion.serializer()), body), new ResponseParseCallback(body, response, this, 3));
    }
}
