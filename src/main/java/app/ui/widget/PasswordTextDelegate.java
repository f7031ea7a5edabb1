package app.ui.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * End icon that shows or masks the field's password; the icon is checked while the text is shown.
 */
public final class PasswordTextDelegate extends EndIconDelegate {
    public final SwitchClickListener clickListener;
    public EditText textView;

    public PasswordTextDelegate(InputLayout inputLayout) {
        super(inputLayout);
        this.clickListener = new SwitchClickListener(2, this);
    }

    @Override
    public View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override
    public void setEditText(EditText editText) {
        this.textView = editText;
        refreshText();
    }

    /** Checks the icon while the text is shown unmasked. */
    public final void refreshText() {
        EditText text = this.textView;
        this.inputLayout.setEndIconChecked(text != null && !(text.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
