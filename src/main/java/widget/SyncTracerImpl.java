package widget;

import android.view.View;

/**
 * Drives a drawn text cursor (a view standing for the caret): each update makes it blink, shown
 * when it was hidden and hidden when it was shown (DispatchRunnable kind 3 runs one update).
 */
public final class SyncTracerImpl {

    public final void updateCursor(View cursorView) {
        cursorView.setVisibility(cursorView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
