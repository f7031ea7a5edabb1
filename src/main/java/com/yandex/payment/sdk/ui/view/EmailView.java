package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.text.InputType;
import android.util.Patterns;

import app.listeners.TextChangeListener;
import app.ui.widget.SwitchFocusListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The e-mail field of the personal info. The checked address (null while the text is not an
 * address) is kept as the email; e hears focus changes.
 */
public final class EmailView extends FormField {
    public static final int f = 0;
    public Function1 e = focused -> Unit.INSTANCE;
    public String email;
    public Function0 callback;

    public EmailView(Context context) {
        super(context, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        this.editText.setOnFocusChangeListener(new SwitchFocusListener(8, this));
        this.editText.addTextChangedListener(new TextChangeListener(5, this));
    }

    /** The text as typed, or null when the field is empty. */
    public final String getCurrentInput() {
        String text = this.editText.getText().toString();
        return text.isEmpty() ? null : text;
    }

    public final String getEmail() {
        return this.email;
    }

    /** Checks the text as an address; a wrong one shows its error only with showError. */
    public final void a(boolean showError) {
        String text = this.editText.getText().toString().trim();
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(text).matches();
        this.email = valid ? text : null;
        if (valid || text.isEmpty()) {
            showError(null);
        } else if (showError) {
            showError("");
        }
        if (this.callback != null) {
            this.callback.invoke();
        }
    }
}
