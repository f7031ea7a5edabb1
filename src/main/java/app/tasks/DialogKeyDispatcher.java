/*
 * Lets a CurrentExists dialog serve as a KeyEventComponent by routing each key event to the
 * dialog's dispatchToSuper and returning its result.
 */
package app.tasks;

import android.view.KeyEvent;

import app.view.KeyEventComponent;

public final class DialogKeyDispatcher implements KeyEventComponent {
    public final CurrentExists dialog;

    public DialogKeyDispatcher(CurrentExists dialog) {
        this.dialog = dialog;
    }

    @Override 
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.dialog.dispatchToSuper(keyEvent);
    }
}
