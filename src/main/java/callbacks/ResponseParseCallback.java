package callbacks;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.entities.TimestampedEntity;
import com.yandex.passport.internal.entities.TimestampedEntityCompanion;

import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * The success mapper of the account backend's parsers whose answers are kept as they came:
 * kind 2 is BackendResponseParser's, kind 3 ResponseParser's. The decoded status is only checked
 * by the decoding; the value handed on is the raw body, stamped with the time it was read and
 * tagged with the response's ETag (null when the backend sends none), as a stored answer is.
 */
public final class ResponseParseCallback implements Function1 {
    public final String body;
    public final Response response;
    /** The parser that read the body (BackendResponseParser or ResponseParser). */
    public final Object parser;
    public final int kind;

    public ResponseParseCallback(String body, Response response, Object parser, int kind) {
        this.body = body;
        this.response = response;
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object successResponse) {
        TimestampedEntity entity = TimestampedEntityCompanion.create(Clock.currentTimeMillis(), body, response.header("ETag"));
        return entity;
    }
}
