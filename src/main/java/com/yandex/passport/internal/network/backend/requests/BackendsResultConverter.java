/*
 * Turns an HTTP response into an OkResult wrapping the decoded BackendsResult. The response is
 * closed whether decoding succeeds or fails.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;

import java.io.IOException;

import kotlinx.serialization.json.Json;
import okhttp3.Response;

public final class BackendsResultConverter implements ResponseTransformer {
    @Override
    public final NetworkResult transform(Response response) throws IOException {
        D5.a_2.n(response, "response");
        OkResult okResult;
        try {
            String z = D2.h_2.z(response);
            Json json = BackendJsonHolder.json;
            json.getClass();
            // Decoding uses the shared backend Json, so a body that does not match the
            // BackendsResult shape throws here, and no OkResult is built.
            okResult = new OkResult((BackendsResult) json.decodeFromString(BackendsResult.Companion.serializer(), z));
        } catch (Throwable th) {
            // Close the response with the failure attached, then rethrow it
            try {
                // The original throwable is rethrown unchanged, so callers see the decode or read
                // error itself rather than a failure result.
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(response, th);
            }
        }
        // On the success path the close runs only after okResult exists, with no failure to
        // attach.
        kotlin.io.CloseableKt.closeFinally(response, null);
        return okResult;
    }
}
