/*
 * Runs the end of an animation on an action bar context view. Start shows the view and clears the
 * canceled flag, and cancel sets it. End clears the animation and applies the stored final
 * visibility, but only if no cancel came after the last start.
 */
package app.listeners;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarVisibility;

import app.view.ViewAnimatorListener;

public final class ContextModeCallback implements ViewAnimatorListener {

    /**
     * Every callback casts this to ActionBarContextView.
     */
    public Object actionBar;

    public int hideDelay;

    public boolean canceled;

    @Override
    public void onAnimationCancel() {
        this.canceled = true;
    }

    @Override
    public void onAnimationStart() {
        ActionBarVisibility.showView((ActionBarContextView) this.actionBar);
        // This is reset on each start, so a cancel from an earlier run doesn't stop this run's end
        // handling.
        canceled = false;
    }

    @Override
    public void onAnimationEnd() {
        if (this.canceled) {
            return;
        }
        final ActionBarContextView actionBar = (ActionBarContextView) this.actionBar;
        ActionBarVisibility.clearAnimation(actionBar);
        ActionBarVisibility.setFinalVisibility(actionBar, hideDelay);
    }


}
