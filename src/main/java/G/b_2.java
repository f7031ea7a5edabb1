package G;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour resources resolved against the context's theme. */
public final class b_2 {

    private b_2() {
    }

    public static int a(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
