package app.ui.widget;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

/**
 * End icon of a drop-down field: the arrow is checked while the field's suggestion popup shows.
 */
public final class DropdownEndIconDelegate extends EndIconDelegate {
    public AutoCompleteTextView input;
    public boolean lastPopupShowing;

    public DropdownEndIconDelegate(InputLayout inputLayout) {
        super(inputLayout);
    }

    @Override
    public void setEditText(EditText editText) {
        if (editText instanceof AutoCompleteTextView) {
            this.input = (AutoCompleteTextView) editText;
        }
    }

    /** Shows the popup's state on the icon. */
    public final void updateState(boolean popupShowing) {
        if (this.lastPopupShowing != popupShowing) {
            this.inputLayout.setEndIconChecked(popupShowing);
        }
    }
}
