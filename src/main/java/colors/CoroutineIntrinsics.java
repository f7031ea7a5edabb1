package colors;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Colours taken from the context's theme. */
public final class CoroutineIntrinsics {

    private CoroutineIntrinsics() {
    }

    /**
     * The colour the theme gives the attribute: a colour resource it points at, or the colour value
     * itself; 0 (transparent) when the theme does not set it.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
