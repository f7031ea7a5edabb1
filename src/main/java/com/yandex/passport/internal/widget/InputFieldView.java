package com.yandex.passport.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * An input field of the sign-in forms: its text box, and the error it shows on the box until the
 * user types again (GimapTextWatcher clears it).
 */
public class InputFieldView extends FrameLayout {
    private final EditText editText;

    public InputFieldView(Context context) {
        this(context, null);
    }

    public InputFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.editText = new EditText(context);
        addView(this.editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final EditText getEditText() {
        return this.editText;
    }

    public final void clearError() {
        this.editText.setError(null);
    }
}
