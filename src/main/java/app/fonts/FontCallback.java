package app.fonts;

import android.graphics.Typeface;

/** Told when a requested font has been loaded (TaskRunnable kind 1 delivers it on the handler's thread). */
public interface FontCallback {
    void onTypefaceLoaded(Typeface typeface);
}
