/*
 * Runs the AppMetrica start-up as a coroutine body. It builds the SDK configuration from the
 * captured API key, app version, optional custom hosts and project name, initializes the SDK with
 * the context, and then reports completion through MetricaSdk. invoke makes a fresh instance
 * through create and runs invokeSuspend once, and the body never suspends. A non-empty project
 * name adds a real-time config whose user id is derived from the device UUID.
 * MetricaSdk.initCompleteListener must be set before this runs.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import app.account.flow.CredentialsStorage;
import app.coroutines.internal.ArityContinuation;
import kotlin.text.StringsKt;
import app.util.Checks;
import app.util.CommonUtilsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.AppMetricaYandexConfig;
import io.appmetrica.analytics.RtmConfig;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppMetricaInitializer extends ArityContinuation implements Function2<Object, Object, Object> {
    public final String $apiKey;
    public final String $appVersion;
    public final Context $context;
    public final String $customHosts;
    public final String $projectName;
    public final MetricaSdk $this_initialize;
    /**
     * Assigned to MetricaSdk.credentialsStorage only after initialization and the complete
     * listener have run.
     */
    public final CredentialsStorage $this_initialize$1;

    public AppMetricaInitializer(String apiKey, String appVersion, String customHosts, String projectName, Context context, MetricaSdk metricaSdk, CredentialsStorage credentialsStorage, Continuation continuation) {
        super(2, continuation);
        this.$apiKey = apiKey;
        this.$appVersion = appVersion;
        this.$customHosts = customHosts;
        this.$projectName = projectName;
        this.$context = context;
        this.$this_initialize = metricaSdk;
        this.$this_initialize$1 = credentialsStorage;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A new instance bound to the given continuation does the work, so this object only
        // supplies the captured values. The result of invokeSuspend is dropped and Unit is
        // returned.
        AppMetricaInitializer initializer = (AppMetricaInitializer) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String apiKey = this.$apiKey;
        String appVersion = this.$appVersion;
        String customHosts = this.$customHosts;
        String projectName = this.$projectName;
        Context context = this.$context;
        AppMetricaInitializer initializer = new AppMetricaInitializer(apiKey, appVersion, customHosts, projectName, context, this.$this_initialize, this.$this_initialize$1, continuation);
        return initializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, so a failed resume never reaches the
        // SDK calls below.
        ResultKt.throwOnFailure(obj);
        AppMetricaYandexConfig.Builder builderWithDataSendingEnabled = AppMetricaYandexConfig.newBuilder(this.$apiKey).withDataSendingEnabled(true)
                .withAppVersion(this.$appVersion);
        CommonUtilsKt.checkNotNullExpressionValue(builderWithDataSendingEnabled, "withAppVersion(...)");
        String customHosts = this.$customHosts;
        // Blank strings count as absent: null, "" and "  " add no hosts, while "host" becomes a
        // one-element list.
        if (customHosts != null && !StringsKt.isBlank(customHosts)) {
            builderWithDataSendingEnabled = builderWithDataSendingEnabled.withCustomHosts(Checks.listOf(customHosts));
            CommonUtilsKt.checkNotNullExpressionValue(builderWithDataSendingEnabled, "withCustomHosts(...)");
        }
        String projectName = this.$projectName;
        // projectName must not be null, because its length is read without a check. An empty name
        // skips the whole real-time block.
        int length = projectName.length();
        Context context = this.$context;
        if (length > 0) {
            MetricaSdk metricaSdk = MetricaSdk.INSTANCE;
            RtmConfig.Builder builderNewBuilder = RtmConfig.newBuilder();
            CommonUtilsKt.checkNotNullExpressionValue(builderNewBuilder, "newBuilder(...)");
            builderNewBuilder.withProjectName(projectName);
            builderNewBuilder.withEnvironment(RtmConfig.Environment.PRODUCTION);
            // The user id is set only when the UUID is known and hashing succeeds. On a null UUID
            // or a crypto failure the builder is left without one.
            String uuid = AppMetricaYandex.getUuid(context);
            String userId = null;
            if (uuid != null) {
                byte[] digest = null;
                try {
                    // Keeps the UnsupportedEncodingException handler valid for the compiler
                    if (false) {
                        throw (UnsupportedEncodingException) null;
                    }
                    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                    Charset charset = Charset.forName("UTF-8");
                    CommonUtilsKt.checkNotNullExpressionValue(charset, "forName(...)");
                    byte[] bytes = uuid.getBytes(charset);
                    CommonUtilsKt.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    digest = messageDigest.digest(bytes);
                } catch (NoSuchAlgorithmException e) {
                    Log.e("CryptoUtils", "Got crypto exception", e);
                    digest = null;
                } catch (UnsupportedEncodingException e2) {
                    Log.e("CryptoUtils", "Got crypto exception", e2);
                    digest = null;
                }
                if (digest != null) {
                    // Only the first 8 of the 16 MD5 bytes are read, as a signed big-endian long,
                    // and turned into decimal text. For example, bytes 00 00 00 00 00 00 01 00
                    // give "256". Any digest whose first byte is 0x80 or above gives a negative
                    // number with a leading minus.
                    userId = String.valueOf(ByteBuffer.wrap(digest).order(ByteOrder.BIG_ENDIAN).getLong());
                }
            }
            if (userId != null && userId.length() != 0) {
                builderNewBuilder.withUserId(userId);
            }
            RtmConfig rtmConfig = builderNewBuilder.build();
            CommonUtilsKt.checkNotNullExpressionValue(rtmConfig, "build(...)");
            builderWithDataSendingEnabled.withRtmConfig(rtmConfig);
        }
        // The SDK is initialized before the listener is checked, so a missing listener still
        // leaves the SDK initialized when the error is raised.
        AppMetricaYandex.initialize(context, builderWithDataSendingEnabled.build());
        Function0 function0 = MetricaSdk.initCompleteListener;
        if (function0 != null) {
            // The listener runs before afterInitialize and before credentialsStorage is set, so
            // code in the listener still sees the previous credentialsStorage.
            function0.invoke();
            MetricaSdk.INSTANCE.afterInitialize(context);
            MetricaSdk.credentialsStorage = this.$this_initialize$1;
            return Unit.INSTANCE;
        }
        // A null listener ends in the uninitialized-property error for initCompleteListener
        // instead of a return value.
        CommonUtilsKt.throwUninitializedProperty("initCompleteListener");
        throw null;
    }
}
