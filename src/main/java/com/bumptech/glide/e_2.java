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

    /**
     * A backend result with its ok value mapped: an ok result becomes an ok result of what the
     * mapper makes of its value; an error result is handed on as it is.
     */
    public static com.yandex.passport.common.network.NetworkResult t0(com.yandex.passport.common.network.NetworkResult result, Function1 mapper) {
        if (result instanceof com.yandex.passport.common.network.OkResult) {
            return new com.yandex.passport.common.network.OkResult(mapper.invoke(((com.yandex.passport.common.network.OkResult) result).response));
        }
        return result;
    }

    /** The JSON text of a value, for error messages. */
    public static String G(JsonValue json) {
        return String.valueOf(json);
    }

    /**
     * A card number's digits with a space at each spacer position, counted in digits (4, 8, 12
     * gives "1234 5678 9012 3456"); no space is put after the last digit.
     */
    public static String N(String digits, java.util.List spacers) {
        StringBuilder text = new StringBuilder(digits);
        for (int i = spacers.size() - 1; i >= 0; i--) {
            int position = ((Number) spacers.get(i)).intValue();
            if (position < digits.length()) {
                text.insert(position, ' ');
            }
        }
        return text.toString();
    }

    /** The intent's Parcelable extra under the key when it is of the given class, else null. */
    public static <T> T g0(android.content.Intent intent, String key, Class<T> type) {
        return androidx.core.content.IntentCompat.getParcelableExtra(intent, key, type);
    }

    /**
     * Material's end/start icon clickability after its listeners change: clickable and pressable
     * only with a click listener, long-clickable only with a long-click listener, focusable and
     * important for accessibility with either.
     */
    public static void B0(com.google.android.material.internal.CheckableImageButton iconView, android.view.View.OnLongClickListener onLongClickListener) {
        boolean iconClickable = androidx.core.view.ViewCompat.hasOnClickListeners(iconView);
        boolean iconLongClickable = onLongClickListener != null;
        boolean iconFocusable = iconClickable || iconLongClickable;
        iconView.setFocusable(iconFocusable);
        iconView.setClickable(iconClickable);
        iconView.setPressable(iconClickable);
        iconView.setLongClickable(iconLongClickable);
        androidx.core.view.ViewCompat.setImportantForAccessibility(iconView, iconFocusable
                ? androidx.core.view.ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                : androidx.core.view.ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
