package themes;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context wrapped in a theme (the panel and dialog views are built in one). */
public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
