/*
 * Decodes a backend response body into BadgesListResponse with the shared Json configuration and
 * returns it as an OkResult of BadgesSyncResponse, closing the response on every path.
 */
package com.yandex.passport.internal.network.backend.requests;

import okhttp3.Response;
import kotlinx.serialization.json.Json;
import kotlin.io.CloseableKt;
import app.util.CommonUtilsKt;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import com.yandex.passport.internal.network.response.BadgesSyncResponse;
import java.io.IOException;

public final class ResultResponseParser implements ResponseTransformer {

    @Override // com.yandex.passport.internal.network.backend.ResponseTransformer
    public NetworkResult transform(Response response) throws IOException {
        CommonUtilsKt.checkParameterNotNull(response, "response");
        OkResult result;
        // The response is closed whether parsing succeeds or fails.
        try {
            String body = response.body().string();
            Json retrofitBuilder = BackendJsonHolder.json;
            BadgesListResponse entity = (BadgesListResponse) retrofitBuilder.decodeFromString(BadgesListResponse.Companion.serializer(), body);
            // The raw body text is kept alongside the parsed entity in BadgesSyncResponse.
            result = new OkResult<>(new BadgesSyncResponse(entity, body));
        } catch (Throwable th) {
            // closeFinally closes the response, and if closing also throws, that exception is
            // added as suppressed to th, so the parse failure is the one rethrown.
            CloseableKt.closeFinally(response, th);
            throw th;
        }
        // On success the response is closed with no pending exception, so a failure while closing
        // propagates out of transform.
        CloseableKt.closeFinally(response, null);
        return result;
    }
}
