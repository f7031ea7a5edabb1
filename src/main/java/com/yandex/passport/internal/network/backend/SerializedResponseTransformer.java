/*
 * Decodes an OkHttp response body as JSON into a NetworkResult. A ResponseSelectorSerializer
 * chooses between the success serializer and the error serializer given at construction.
 */
package com.yandex.passport.internal.network.backend;

import java.io.IOException;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.ResponseSelectorSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import okhttp3.Response;

public final class SerializedResponseTransformer implements ResponseTransformer {
    public final KSerializer responseSerializer;
    public final KSerializer errorDataSerializer;

    public SerializedResponseTransformer(KSerializer responseSerializer, KSerializer errorDataSerializer) {
        CommonUtilsKt.checkParameterNotNull((Object) responseSerializer, "responseSerializer");
        CommonUtilsKt.checkParameterNotNull((Object) errorDataSerializer, "errorDataSerializer");
        this.responseSerializer = responseSerializer;
        this.errorDataSerializer = errorDataSerializer;
    }

    @Override
    public final NetworkResult transform(Response response) throws IOException {
        CommonUtilsKt.checkParameterNotNull((Object) response, "response");
        // Reads the whole body into one string, which consumes it, so the response body cannot be
        // read again afterwards.
        String readBody = response.body().string();
        Json json = BackendJsonHolder.json;
        // Uses the shared Json configuration; malformed or mismatched JSON makes the decoder
        // throw, and nothing here catches that exception.
        return (NetworkResult) json.decodeFromString(new ResponseSelectorSerializer(this.responseSerializer, this.errorDataSerializer, 2), readBody);
    }
}
