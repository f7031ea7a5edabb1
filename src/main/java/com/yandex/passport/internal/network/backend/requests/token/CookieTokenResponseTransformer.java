package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.network.backend.requests.ErrorResponse;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.ResponseSelectorSerializer;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import okhttp3.Response;
import java.io.IOException;
import app.util.CommonUtilsKt;

public final class CookieTokenResponseTransformer implements ResponseTransformer {

    @Override
    public final NetworkResult transform(Response response) throws IOException {
        CommonUtilsKt.checkParameterNotNull(response, "response");
        String body = response.body().string();
        // Success bodies decode as CookieTokenResult, and errors as ErrorResponse rather than the
        // SingleErrorResponse used for token requests. Consumers must cast to these types. An
        // IOException from reading the body propagates.
        return (NetworkResult) BackendJsonHolder.json.decodeFromString(new ResponseSelectorSerializer(
                CookieTokenResult.Companion.serializer(),
                ErrorResponse.Companion.serializer(),
                2
        ), body);
    }

}
