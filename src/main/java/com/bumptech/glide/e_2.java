package com.bumptech.glide;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.google.android.material.motion.MotionUtils;
import app.network.JsonValue;
import app.network.PaymentError;
import app.network.ValueOrError;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** Lazy values, jobs, scopes and theme lookups, each handed to Kotlin, kotlinx or AndroidX. */
public class e_2 {

    /**
     * Reads a big-endian unsigned number of numBytes bytes, as certificate-transparency structures
     * encode their fields. A stream that ends early throws EOFException.
     */
    public static long w0(int numBytes, java.io.InputStream in) throws java.io.IOException {
        long result = 0;
        for (int i = 0; i < numBytes; i++) {
            int b = in.read();
            if (b < 0) {
                throw new java.io.EOFException();
            }
            result = (result << 8) | b;
        }
        return result;
    }

    /** Reads a field of a two-byte length followed by that many bytes; a short field throws. */
    public static byte[] x0(java.io.InputStream in) throws java.io.IOException {
        int length = (int) w0(2, in);
        byte[] data = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(data, read, length - read);
            if (n < 0) {
                throw new java.io.IOException("Incomplete data. Expected " + length + " bytes, had " + read + ".");
            }
            read += n;
        }
        return data;
    }

    /** A value made by the initializer on first use, then kept. */
    public static Lazy s0(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** A new job with no parent. */
    public static CompletableJob J() {
        return JobKt.Job(null);
    }

    /** Ends the activity with the result: its code and data go back to the caller. */
    public static void a0(android.app.Activity activity, androidx.activity.result.ActivityResult result) {
        activity.setResult(result.getResultCode(), result.getData());
        activity.finish();
    }

    /** The scope that is cancelled when the view model is cleared. */
    public static CoroutineScope k0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static int z0(Context context, int attribute, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attribute, defaultDuration);
    }

    public static TimeInterpolator A0(Context context, int attribute, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attribute, defaultInterpolator);
    }

    public static Drawable e0(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** Where the random ids come from: the calling thread's generator. */
    public static Supplier<Random> u0() {
        return ThreadLocalRandom::current;
    }

    /** Runs a JSON parser: its value, or the PaymentError it threw, as a result. */
    public static ValueOrError V(JsonValue json, Function1 parser) {
        try {
            return new ValueOrError(parser.invoke(json), null);
        } catch (PaymentError e) {
            return new ValueOrError(null, e);
        }
    }

    /** The JSON text of a value, for error messages. */
    public static String G(JsonValue json) {
        return String.valueOf(json);
    }

    /**
     * A backend result with its ok value mapped: an OkResult's response goes through transform, an
     * error result is handed on as it is.
     */
    public static com.yandex.passport.common.network.NetworkResult t0(com.yandex.passport.common.network.NetworkResult result, Function1 transform) {
        if (result instanceof com.yandex.passport.common.network.OkResult) {
            return new com.yandex.passport.common.network.OkResult(transform.invoke(((com.yandex.passport.common.network.OkResult) result).response));
        }
        return result;
    }
}
