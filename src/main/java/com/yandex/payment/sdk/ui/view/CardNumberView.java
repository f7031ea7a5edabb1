package com.yandex.payment.sdk.ui.view;

import android.content.Context;
import android.text.InputType;

import app.network.LayoutFactory;
import app.payment.SpacerLayout;
import app.payment.SpacerStyle;
import app.payment.TextInput;
import app.payment.ValidationError;
import app.payment.ValidationRule;
import app.ui.widget.SwitchFocusListener;

import com.yandex.passport.internal.ui.social.gimap.GimapTextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The card number field of the payment form. Every check tells the form (callback); text and focus
 * changes go to eventListener.
 */
public final class CardNumberView extends FormField {
    public SpacerLayout cardLayout = LayoutFactory.create(SpacerStyle.UNKNOWN);
    public Function1 layoutListener;
    public Function1 eventListener = event -> Unit.INSTANCE;
    public Function0 callback;
    public ValidationRule validator;

    public CardNumberView(Context context) {
        super(context, InputType.TYPE_CLASS_NUMBER);
        this.editText.setOnFocusChangeListener(new SwitchFocusListener(6, this));
        // The card number watcher the first commit wrote for this view (GimapTextWatcher type 3):
        // it groups the digits as the number's brand does, keeps no digit past the brand's longest
        // number, tells the brand's layout to layoutListener, then checks the number and reports
        // the text change. (Was: a watcher of its own that only checked and reported, so the number
        // stood ungrouped and uncut.)
        this.editText.addTextChangedListener(new GimapTextWatcher(this, 3));
    }

    public final String getCardNumber() {
        return digits();
    }

    /** The number's error, or null when its validator passes it. */
    public final ValidationError validate() {
        return this.validator != null ? this.validator.validate(new TextInput(getCardNumber())) : null;
    }

    /** Checks the number; the error shows only with showError, a valid number clears it. */
    public final void refresh(boolean showError) {
        ValidationError error = validate();
        showCheck(error, showError, this.callback, this.eventListener, 1);
    }

    public final void setValidator(ValidationRule validator) {
        this.validator = validator;
    }

    public final void setCallback(Function0 callback) {
        this.callback = callback;
    }

    public final void setOnCardTypeChangedListener(Function1 listener) {
        this.layoutListener = listener;
    }

    public final void setInputEventListener(Function1 listener) {
        this.eventListener = listener;
    }
}
