package l;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context that shows its base context under the given theme (AppCompat's theme wrapper). */
public class f_2 extends ContextThemeWrapper {

    public f_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
