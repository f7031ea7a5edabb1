package app.drag;

import androidx.customview.widget.ViewDragHelper;

/** A sheet's drag helper, asked whether the view is still settling. */
public final class SettleHelper {
    public final ViewDragHelper helper;

    public SettleHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the settling view one step on; false once it has settled. */
    public boolean isSettling() {
        return helper.continueSettling(true);
    }
}
