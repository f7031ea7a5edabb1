/*
 * Decodes a response body into a NetworkResult of SuccessOutcome or ErrorResponse and combines it
 * with the server time read from the Date header. The response is closed on both the normal and
 * the exception path.
 */
package com.yandex.passport.internal.network.backend.requests;

import java.io.IOException;
import java.util.Date;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.internal.network.backend.BackendJsonHolder;
import com.yandex.passport.internal.network.backend.ResponseTransformer;

import kotlin.io.CloseableKt;
import kotlinx.serialization.json.Json;
import mapping.ServerTimeMapper;
import app.util.CommonUtilsKt;

import okhttp3.Response;

public final class ServerTimeTransformer implements ResponseTransformer {
    @Override
    public final NetworkResult transform(Response response) throws IOException {
        CommonUtilsKt.checkParameterNotNull((Object) response, "response");
        NetworkResult networkResult;
        // The response is closed whether parsing succeeds or fails.
        try {
            // getDate returns null when the Date header is missing or cannot be parsed; in that
            // case str stays null and the mapper receives no time.
            Date date = response.headers().getDate("Date");
            String str = null;
            // When a date exists, integer division by 1000 drops the milliseconds, so 12,345 ms
            // becomes "12".
            if (date != null) {
                // Server time in seconds.
                str = String.valueOf(date.getTime() / 1000);
            }
            String readBody = response.body().string();
            Json json = BackendJsonHolder.json;
            // The decoded result and a ServerTimeMapper carrying the seconds string are passed on
            // together, and what comes back becomes the return value.
            networkResult = com.bumptech.glide.e_2.t0((NetworkResult) json.decodeFromString(NetworkResult.Companion.serializer(SuccessOutcome.Companion.serializer(), ErrorResponse.Companion.serializer()), readBody), new ServerTimeMapper(str, 3));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(response, e);
            }
        }
        CloseableKt.closeFinally(response, null);
        return networkResult;
    }
}
