/*
 * Reads the full HTTP body of a token response as a string and decodes it with
 * ResponseSelectorSerializer. It chooses AccessTokenResult for success and SingleErrorResponse for
 * errors, and its result feeds TokenResultTransformer.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.ResponseSelectorSerializer;
import com.yandex.passport.common.network.SingleErrorResponse;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import okhttp3.Response;
import java.io.IOException;
import app.util.CommonUtilsKt;

public final class TokenResponseTransformer implements ResponseTransformer {

    @Override
    public final NetworkResult transform(Response response) throws IOException {
        CommonUtilsKt.checkParameterNotNull(response, "response");
        // string() reads the whole body; an IOException raised while reading propagates to the
        // caller.
        String body = response.body().string();
        // Error bodies decode as SingleErrorResponse here, which is the type
        // TokenResultTransformer casts the error response to.
        return (NetworkResult) BackendJsonHolder.json.decodeFromString(new ResponseSelectorSerializer(
                AccessTokenResult.Companion.serializer(),
                SingleErrorResponse.Companion.serializer(),
                1
        ), body);
    }

}
