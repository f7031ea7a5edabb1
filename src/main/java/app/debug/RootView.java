package app.debug;

import android.view.View;
import android.view.WindowManager;

/** One window's root view with the layout params it was added with. */
public final class RootView {
    public final View view;
    public final WindowManager.LayoutParams layoutParams;

    public RootView(View view, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }
}
