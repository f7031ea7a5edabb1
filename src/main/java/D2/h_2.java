package D2;

import java.io.IOException;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import okhttp3.Response;

/** Result, scope and serializer helpers, each handed to the Kotlin or kotlinx runtime. */
public final class h_2 {

    /** Throws the failure a resumed continuation was given; a success value passes. */
    public static void e0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failure value a continuation is resumed with. */
    public static Object q(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static KSerializer G(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope Q(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }

    /** The response body as text. */
    public static String z(Response response) throws IOException {
        return response.body().string();
    }
}
