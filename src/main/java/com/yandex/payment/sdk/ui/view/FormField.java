package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.payment.sdk.R;

import app.payment.ValidationError;
import cardinput.CompleteEvent;
import cardinput.ErrorEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One text field of the payment form: a Material input layout around its edit text. */
public abstract class FormField extends LinearLayout {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    /** The SDK's invalid-field texts, by input (1 card number, 2 expiry, 3 CVC). */
    private static final int[] INVALID_TEXTS = {R.string.paymentsdk_prebuilt_invalid_card_number_error,
            R.string.paymentsdk_prebuilt_invalid_expiration_error, R.string.paymentsdk_prebuilt_invalid_cvn_error};
    /** Whether the field's last check passed. */
    private boolean complete;

    public FormField(Context context, int inputType) {
        super(context);
        setOrientation(VERTICAL);
        this.inputLayout = new TextInputLayout(context);
        this.editText = new TextInputEditText(this.inputLayout.getContext());
        this.editText.setInputType(inputType);
        this.inputLayout.addView(this.editText);
        addView(this.inputLayout);
    }

    /** The text typed, digits only, in ASCII digits (a locale's own digits, such as ۴, read as 4). */
    public final String digits() {
        StringBuilder digits = new StringBuilder();
        CharSequence text = this.editText.getText();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(Character.digit(text.charAt(i), 10));
            }
        }
        return digits.toString();
    }

    /** Shows the error message under the field, or hides it for null. */
    public final void showError(String message) {
        this.inputLayout.setError(message);
    }

    /**
     * Shows a check's result: a passed check (null) clears the error, a failed one shows it only
     * with showError; then the form hears that the field was checked. The field's input events
     * (events, for the form's input of the field's type) hear it completed as its check comes to
     * pass, and each error shown, as the card form reports them (card_data_form_*_completed,
     * card_data_form_error).
     */
    protected final void showCheck(ValidationError error, boolean showError, Function0 callback, Function1 events, int input) {
        if (error == null) {
            showError(null);
            if (!this.complete) {
                events.invoke(new CompleteEvent(input));
            }
        } else if (showError) {
            // The form's length and expiry rules give no message (ValidationError.EMPTY), and the
            // input layout shows no empty error: such an error shows the SDK's text for the field.
            String message = error.message != null ? error.message : getContext().getString(INVALID_TEXTS[input - 1]);
            showError(message);
            events.invoke(new ErrorEvent(message));
        }
        this.complete = error == null;
        if (callback != null) {
            callback.invoke();
        }
    }
}
