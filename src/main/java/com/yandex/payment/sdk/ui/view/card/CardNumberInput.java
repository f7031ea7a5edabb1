package com.yandex.payment.sdk.ui.view.card;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import app.network.LayoutFactory;
import app.payment.SpacerLayout;
import app.payment.SpacerStyle;
import app.payment.TextInput;
import app.payment.ValidationRule;
import app.ui.widget.SwitchFocusListener;

import cardinput.TextChangeEvent;

import cardstate.CardDisplayState;

import databinding.CardInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The card number input of the card form. It checks the number with its validator, tells the form
 * when the number turns valid or invalid (onFinish) and when the error text must change (callback),
 * and reports text and focus changes to eventListener. Masked, it shows only the last four digits.
 */
public final class CardNumberInput extends FrameLayout {
    public final CardInputBinding binding;
    public SpacerLayout cardLayout = LayoutFactory.create(SpacerStyle.UNKNOWN);
    public Function1 layoutListener;
    public Function1 eventListener = event -> Unit.INSTANCE;
    public Function0 onFocus;
    public Function1 onFinish;
    public Function0 callback;
    public Function0 onKeyboardAction;
    public ValidationRule validator;
    public boolean isValid;
    private boolean hasError;
    private CardDisplayState state = CardDisplayState.FULL;
    private String fullNumber = "";

    public CardNumberInput(Context context) {
        super(context);
        this.binding = CardInputBinding.numberInput(context);
        addView(this.binding.numberField);
        this.binding.numberField.setOnFocusChangeListener(new SwitchFocusListener(10, this));
        this.binding.numberField.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                if (this.onKeyboardAction != null) {
                    this.onKeyboardAction.invoke();
                }
                return true;
            }
            return false;
        });
        this.binding.numberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The masked text is not a number to check.
                if (state != CardDisplayState.MASKED) {
                    eventListener.invoke(new TextChangeEvent(1));
                    refresh(getCardNumber().length() >= 16);
                }
            }
        });
    }

    /** The digits typed, without spaces or other characters. */
    public final String getCardNumber() {
        if (this.state == CardDisplayState.MASKED) {
            return this.fullNumber;
        }
        StringBuilder digits = new StringBuilder();
        CharSequence text = this.binding.numberField.getText();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }

    /**
     * Checks the number; showError shows the error of an invalid number (a valid one clears it).
     * The form hears about a change of validity and refreshes its error text.
     */
    public final void refresh(boolean showError) {
        String number = getCardNumber();
        boolean valid = this.validator == null || this.validator.validate(new TextInput(number)) == null;
        if (valid) {
            this.hasError = false;
        } else if (showError) {
            this.hasError = true;
        }
        if (valid != this.isValid) {
            this.isValid = valid;
            if (this.onFinish != null) {
                this.onFinish.invoke(valid);
            }
        }
        if (this.callback != null) {
            this.callback.invoke();
        }
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    public final CardDisplayState getState() {
        return this.state;
    }

    /** MASKED keeps the number and shows its last four digits; FULL shows the number again. */
    public final void setState(CardDisplayState newState) {
        if (newState == this.state) {
            return;
        }
        if (newState == CardDisplayState.MASKED) {
            this.fullNumber = getCardNumber();
            this.state = newState;
            String last = this.fullNumber.length() > 4 ? this.fullNumber.substring(this.fullNumber.length() - 4) : this.fullNumber;
            this.binding.numberField.setText("\u2022\u2022 " + last);
        } else {
            this.state = newState;
            this.binding.numberField.setText(this.fullNumber);
        }
    }

    public final void setValidator(ValidationRule validator) {
        this.validator = validator;
    }

    public final void setOnFinish(Function1 onFinish) {
        this.onFinish = onFinish;
    }

    public final void setOnCardTypeChangedListener(Function1 listener) {
        this.layoutListener = listener;
    }

    public final void setOnFocus(Function0 onFocus) {
        this.onFocus = onFocus;
    }

    public final void setCallback(Function0 callback) {
        this.callback = callback;
    }

    public final void setOnKeyboardAction(Function0 action) {
        this.onKeyboardAction = action;
    }
}
