package app.tasks;

import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;

/** The app's dialog: an AppCompat dialog whose key events the key dispatcher can hand back to the window. */
public class CurrentExists extends AppCompatDialog {
    public CurrentExists(Context context, int theme) {
        super(context, theme);
    }

    public boolean dispatchToSuper(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }
}
