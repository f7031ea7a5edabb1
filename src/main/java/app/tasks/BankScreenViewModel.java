package app.tasks;

import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;

/**
 * The window delegate behind a themed screen: its context, and the panels it shows (one state per
 * feature id). The back key closes an open options panel.
 */
public class BankScreenViewModel {
    public final Context context;
    private PanelState[] panels = new PanelState[0];

    public BankScreenViewModel(Context context) {
        this.context = context;
    }

    public PanelState getPanelState(int featureId) {
        if (this.panels.length <= featureId) {
            PanelState[] grown = new PanelState[featureId + 1];
            System.arraycopy(this.panels, 0, grown, 0, this.panels.length);
            this.panels = grown;
        }
        PanelState state = this.panels[featureId];
        if (state == null) {
            state = new PanelState();
            state.featureId = featureId;
            this.panels[featureId] = state;
        }
        return state;
    }

    /** Removes the panel's window if it is shown; it is rebuilt the next time it opens. */
    public void closePanel(PanelState state, boolean doCallback) {
        if (state.shownPanelView != null && state.decorView != null) {
            WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(state.decorView);
        }
        state.wasLastOpen = state.shownPanelView != null;
        state.isHandled = false;
        state.shownPanelView = null;
        state.refreshDecorView = true;
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP
                && this.panels.length > 0 && this.panels[0] != null && this.panels[0].shownPanelView != null) {
            closePanel(this.panels[0], true);
            return true;
        }
        return false;
    }
}
