/*
 * Reads an HTTP response body as text and decodes it into a NetworkResult.
 * ResponseSelectorSerializer chooses between a MasterTokenResult and a single error response.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.ResponseSelectorSerializer;
import com.yandex.passport.common.network.SingleErrorResponse;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import okhttp3.Response;
import app.util.CommonUtilsKt;

import java.io.IOException;

public final class ExperimentsResponseParser implements ResponseTransformer {

    @Override
    public final NetworkResult transform(Response response) throws IOException {
        CommonUtilsKt.checkParameterNotNull(response, "response");
        // string() reads the whole body into memory and can throw IOException, which transform
        // passes on.
        String body = response.body().string();
        return (NetworkResult) BackendJsonHolder.json.decodeFromString(new ResponseSelectorSerializer(MasterTokenResult.Companion.serializer(), SingleErrorResponse.Companion.serializer(), 1), body);
    }
}
