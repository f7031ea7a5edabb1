/*
 * Dialog content root that gives the BankScreenViewModel first chance at key events and closes its
 * panel 0 when a press lands outside the view.
 */
package app.tasks;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import themes.ThemedContext;

public final class DialogRootView extends ContentFrameLayout {
    public final BankScreenViewModel hostController;

    public DialogRootView(BankScreenViewModel BankScreenViewModel, ThemedContext themedContext) {
        super(themedContext, null);
        this.hostController = BankScreenViewModel;
    }

    @Override 
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Normal view dispatch runs only when the view model has not consumed the key.
        return this.hostController.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override 
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            // Coordinates are view-relative and truncated. A 5-pixel margin still counts as
            // inside, so on a 100-wide view x = 104 passes through while x = 106 closes.
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch down outside the view's bounds closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                BankScreenViewModel BankScreenViewModel = this.hostController;
                BankScreenViewModel.closePanel(BankScreenViewModel.getPanelState(0), true);
                // Returning true intercepts the gesture so child views do not receive it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(com.bumptech.glide.e_2.e0(getContext(), i));
    }
}
