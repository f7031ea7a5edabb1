/*
 * Holds the current platform URLs. They start from JSON saved in a private preferences file and
 * fall back to the supplied initial URLs when nothing usable is saved. Decoding errors other than
 * cancellation are swallowed and leave the initial value in place.
 */
package app.bradenix;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.CommonUtilsKt;

import channels.ChannelProvider;

import com.yandex.go.features.bradenix.PlatformUrls;

import kotlin.Result.Failure;
import lang.Result;

import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.Json;

import kotlin.ResultKt;

public final class PlatformUrlsHolder implements ChannelProvider {

    public final SharedPreferences preferences;
    /**
     * Holds either the decoded saved value or the constructor's initialUrls, both non-null once
     * construction ends.
     */
    public PlatformUrls platformUrls;

    public PlatformUrlsHolder(Context context, PlatformUrls platformUrls) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(platformUrls, "initialUrls");

        this.preferences = context.getSharedPreferences(
                "com.yandex.go.features.bradenix.ProxyHolderImpl", 0);

        // A missing key, or a null stored value, is decoded as an empty string.
        String string = this.preferences.getString(
                "com.yandex.go.features.bradenix.BasePlatformUrls", "");
        if (string == null) {
            string = "";
        }

        Object createFailure;

        try {
            Json retrofitBuilder = Json.Default;
            retrofitBuilder.getClass();

            createFailure = CommonUtilsKt.decodeJsonValue(PlatformUrls.Companion.serializer(), string);
        } catch (Throwable th) {
            // Cancellation is rethrown so a cancelled coroutine is not mistaken for bad data. Any
            // other throwable becomes a failure result.
            if (th instanceof CancellationException) {
                throw th;
            }
            createFailure = ResultKt.createFailure(th);
        }

        Throwable th = Result.exceptionOrNull(createFailure);
        if (th != null) {
            th.toString();
        }

        // A failure is mapped to null, which selects the initialUrls passed in.
        if (createFailure instanceof Failure) {
            createFailure = null;
        }

        PlatformUrls platformUrls2 = (PlatformUrls) createFailure;

        this.platformUrls = platformUrls2 != null ? platformUrls2 : platformUrls;
    }
}
