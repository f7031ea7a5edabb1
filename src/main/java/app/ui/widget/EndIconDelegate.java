package app.ui.widget;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The behaviour of a text field's end icon: its drawable and description, the listeners it puts on
 * the field and on itself, and how it animates when the field changes.
 */
public abstract class EndIconDelegate {
    public final InputLayout inputLayout;
    public final InputLayout endLayout;
    public final CheckableImageButton iconView;

    public EndIconDelegate(InputLayout inputLayout) {
        this.inputLayout = inputLayout;
        this.endLayout = inputLayout;
        this.iconView = inputLayout.endIconView;
    }

    public void initialize() {
    }

    public int getContentDescriptionResId() {
        return 0;
    }

    public int getIconDrawableResId() {
        return 0;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void onEndIconStateChanged(boolean visible) {
    }

    public void setupAnimators() {
    }

    public void scheduleStateUpdate() {
    }

    /** Redraws the icon for its current checked and activated state. */
    public final void updateEndIcon() {
        this.iconView.refreshDrawableState();
    }
}
