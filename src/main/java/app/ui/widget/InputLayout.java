package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

/**
 * A text field row: the attached EditText and the end icon button after it. The end icon's checked
 * state is what its delegate animates towards.
 */
public class InputLayout extends LinearLayout {
    public EditText editText;
    public final CheckableImageButton endIconView;
    public View.OnLongClickListener endIconLongClickListener;

    public InputLayout(Context context) {
        super(context);
        this.endIconView = new CheckableImageButton(context);
        this.endIconView.setVisibility(View.GONE);
        addView(this.endIconView);
    }

    /** Attaches the field before the end icon; a second field replaces nothing and is ignored. */
    public final void setEditText(EditText editText) {
        if (this.editText == null) {
            this.editText = editText;
            addView(editText, 0);
        }
    }

    public final boolean isEndIconChecked() {
        return this.endIconView.isChecked();
    }

    public final void setEndIconChecked(boolean checked) {
        this.endIconView.setChecked(checked);
    }

    public final void setEndIconVisible(boolean visible) {
        this.endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
