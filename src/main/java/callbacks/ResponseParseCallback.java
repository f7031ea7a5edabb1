package callbacks;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.entities.UserInfo;

import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * The ok-value mapper of a backend answer whose success part is only its status (the rest is read
 * from the raw body). Kind 2, BackendResponseParser's: the account's user info, read from the
 * body with the answer's ETag and the time it was read.
 */
public final class ResponseParseCallback implements Function1 {
    public final String body;
    public final Response response;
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
        return UserInfo.fromJson(Clock.currentTimeMillis(), this.body, this.response.header("ETag"));
    }
}
