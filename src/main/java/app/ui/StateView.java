package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that shows the platform page's loading and error states over it. */
public class StateView extends FrameLayout {
    public StateView(Context context) {
        super(context);
    }
}
