/*
 * Turns a raw OkHttp response into a NetworkResult by decoding its body with the shared
 * BackendJsonHolder.json, using a NetworkResult serializer parameterised with SuccessResponse for
 * success and ErrorResponse for errors.
 */
package com.yandex.passport.internal.network.backend.requests;

import callbacks.ResponseParseCallback;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.exception.NotModifiedException;
import okhttp3.Response;
import app.util.CommonUtilsKt;

import java.io.IOException;

public final class BackendResponseParser implements com.yandex.passport.internal.network.backend.ResponseTransformer {
    public final Clock clock;

    public BackendResponseParser(Clock clock) {
        CommonUtilsKt.checkParameterNotNull(clock, "clock");
        this.clock = clock;
    }

    @Override
    public NetworkResult transform(Response response) throws NotModifiedException, IOException {
        CommonUtilsKt.checkParameterNotNull(response, "response");
        // A 304 throws the shared NotModifiedException before the body is read.
        if (response.code() == 304) {
            throw NotModifiedException.INSTANCE;
        }
        // OkHttp lets a body be read only once, so the text is kept and passed both to the decoder
        // and to the ResponseParseCallback.
        String body = response.body().string();
        return com.bumptech.glide.e_2.t0((NetworkResult) BackendJsonHolder.json.decodeFromString(NetworkResult.Companion.serializer(SuccessResponse.Companion.serializer(), ErrorResponse.Companion.serializer()), body), new ResponseParseCallback(body, response, this, 2));
    }
}
