package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** One text field of the payment form: a Material input layout around its edit text. */
public abstract class FormField extends LinearLayout {
    public final TextInputLayout inputLayout;
    public final EditText editText;

    public FormField(Context context, int inputType) {
        super(context);
        setOrientation(VERTICAL);
        this.inputLayout = new TextInputLayout(context);
        this.editText = new TextInputEditText(this.inputLayout.getContext());
        this.editText.setInputType(inputType);
        this.inputLayout.addView(this.editText);
        addView(this.inputLayout);
    }

    /** The text typed, digits only. */
    public final String digits() {
        StringBuilder digits = new StringBuilder();
        CharSequence text = this.editText.getText();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }

    /** Shows the error message under the field, or hides it for null. */
    public final void showError(String message) {
        this.inputLayout.setError(message);
    }
}
