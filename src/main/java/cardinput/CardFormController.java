/*
 * Drives a card-entry form with three inputs (card number, expiry date and CVN) through the
 * CardInputStatus states. The constructor attaches validators and handler objects that hold this
 * controller to each input. setState switches between a number-only phase and a details phase: it
 * shows or hides the expiry and CVN views, animates the card number width and moves focus.
 * refreshState and advanceIfValid decide which details state to enter. updateErrorMessage picks
 * one message from the current phase and the inputs' error flags, then shows or hides the shared
 * error text.
 */
package cardinput;

import app.observer.CardInputStatus;

import app.payment.FormValidators;

import app.ui.widget.SwitchClickListener;

import app.util.CommonUtilsKt;

import app.util.ViewExtensionsKt;

import databinding.CardInputBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cardstate.CardDisplayState;

import handlers.InputFocusHandler;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.view.card.CardNumberInput;
import com.yandex.payment.sdk.ui.view.card.CvnInput;
import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;

public final class CardFormController {
    /**
     * Invoked with (old state, new state) on each real transition, before state is overwritten. It
     * may be null.
     */
    public Function2 onStateChanged;
    public Function1 onValidityChanged;
    /**
     * Receives an ErrorEvent carrying the resolved message each time updateErrorMessage finds an
     * error. It is not called when the errors clear.
     */
    public Function1 onErrorChanged;
    public Function1 onFocusChanged;
    public final CardInputBinding binding;
    /**
     * Starts at CARD_NUMBER, and only setState changes it afterwards.
     */
    public CardInputStatus state;
    public final CardNumberInput cardNumberInput;
    public final ExpirationDateInput expirationDateInput;
    public final CvnInput cvnInput;
    public boolean isReady;

    /**
     * Only the binding is null-checked here, and each of its three inputs and the scanner view
     * must be present. formValidators is read directly, so its cardNumber, expiry and cvn
     * validators are applied to the matching inputs.
     */
    public CardFormController(CardInputBinding cardInputBinding, FormValidators formValidators) {
        CommonUtilsKt.checkParameterNotNull(cardInputBinding, "binding");
        this.binding = cardInputBinding;
        this.state = CardInputStatus.CARD_NUMBER;
        CardNumberInput cardNumberInput2 = cardInputBinding.paymentsdkPrebuiltCardNumberInput;
        CommonUtilsKt.checkNotNullConcat(cardNumberInput2, "binding.paymentsdkPrebuiltCardNumberInput");
        this.cardNumberInput = cardNumberInput2;
        ExpirationDateInput expirationDateInput2 = cardInputBinding.paymentsdkPrebuiltExpirationDateInput;
        CommonUtilsKt.checkNotNullConcat(expirationDateInput2, "binding.paymentsdkPrebuiltExpirationDateInput");
        this.expirationDateInput = expirationDateInput2;
        CvnInput cvnInput2 = cardInputBinding.paymentsdkPrebuiltCvnInput;
        CommonUtilsKt.checkNotNullConcat(cvnInput2, "binding.paymentsdkPrebuiltCvnInput");
        this.cvnInput = cvnInput2;
        View paymentsdkPrebuiltCardScanner = cardInputBinding.paymentsdkPrebuiltCardScanner;
        CommonUtilsKt.checkNotNullConcat(paymentsdkPrebuiltCardScanner, "binding.paymentsdkPrebuiltCardScanner");
        this.cardNumberInput.setValidator(formValidators.cardNumber);
        // The same handler classes are reused for different inputs, each given this controller and
        // a distinct integer selector.
        this.cardNumberInput.setOnFinish(new CardValidationHandler(this, 0));
        this.cardNumberInput.setOnCardTypeChangedListener(new CardValidationHandler(this, 1));
        this.cardNumberInput.setOnFocus(new InputFocusHandler(this.cardNumberInput, 3, this));
        this.cardNumberInput.setCallback(new CardActionRunnable(this, 0));
        this.cardNumberInput.setOnKeyboardAction(new CardActionRunnable(this, 1));
        this.expirationDateInput.setValidator(formValidators.expiry);
        this.expirationDateInput.setCallback(new CardValidationHandler(this, 2));
        this.expirationDateInput.setOnKeyboardAction(new CardActionRunnable(this, 2));
        this.cvnInput.setValidator(formValidators.cvn);
        this.cvnInput.setCallback(new CardActionRunnable(this, 3));
        View paymentsdkPrebuiltCardScanner2 = paymentsdkPrebuiltCardScanner;
        // 8 is View.GONE, so the scanner starts hidden even though a click listener is attached to
        // it.
        paymentsdkPrebuiltCardScanner2.setVisibility(8);
        paymentsdkPrebuiltCardScanner2.setOnClickListener(new SwitchClickListener(13, this));
    }

    /**
     * Always chooses a details state. It picks CARD_DETAILS_VALID only when the number is valid,
     * the expiry is valid and the CVN reports no error; otherwise it picks CARD_DETAILS. If it is
     * called from the number phase, this triggers the expanding transition in setState. The error
     * text is then refreshed for the new state.
     */
    public static final void refreshState(CardFormController cardFormController) {
        CardInputStatus state2;
        if (!cardFormController.cardNumberInput.isValid || !cardFormController.expirationDateInput.isValid() || cardFormController.cvnInput.getError() != null) {
            state2 = CardInputStatus.CARD_DETAILS;
        } else {
            state2 = CardInputStatus.CARD_DETAILS_VALID;
        }
        cardFormController.setState(state2);
        cardFormController.updateErrorMessage();
    }

    /**
     * Does nothing when the state is unchanged, so listeners fire only on real changes. i marks a
     * details target and i2 marks a current number state. Only a move across phases animates; a
     * move such as CARD_NUMBER to CARD_NUMBER_VALID only notifies the listener and stores the new
     * state.
     */
    public final void setState(CardInputStatus newState) {
        int i;
        int i2;
        if (newState != this.state) {
            if (newState == CardInputStatus.CARD_DETAILS || newState == CardInputStatus.CARD_DETAILS_VALID) {
                i = 1;
            } else {
                i = 0;
            }
            CardInputStatus cardInputStatus = this.state;
            if (cardInputStatus == CardInputStatus.CARD_NUMBER || cardInputStatus == CardInputStatus.CARD_NUMBER_VALID) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            CardInputBinding binding = this.binding;
            if (i != 0 && i2 != 0) {
                // Number-to-details move. It reveals the expiry and CVN views and animates the
                // number field from its current width down to the width that leaves room for a
                // separator, over the configured duration.
                setExpirationFieldsVisible(true);
                int dimensionPixelSize = binding.root.getResources().getDimensionPixelSize(R.dimen.paymentsdk_prebuilt_card_form_card_number_width_with_separator);
                ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{binding.paymentsdkPrebuiltCardNumberInput.getWidth(), dimensionPixelSize});
                ofInt.setDuration((long) binding.root.getResources().getInteger(R.integer.paymentsdk_prebuilt_card_input_animation_duration));
                ofInt.setInterpolator(new DecelerateInterpolator());
                ofInt.addUpdateListener(new CardInputWidthListener(this, 0));
                ofInt.start();
                ofInt.addListener(new CardAnimatorListener(this, 0));
                // Clears focus from the number field first, so that focus can land on the next
                // field. Focus goes to the CVN if the expiry is already valid; otherwise it goes
                // to the expiry field with the soft keyboard shown.
                this.cardNumberInput.binding.numberField.clearFocus();
                if (this.expirationDateInput.isValid()) {
                    this.cvnInput.focus();
                } else {
                    this.expirationDateInput.requestFocus();
                    EditText inputText = this.expirationDateInput.editText;
                    CommonUtilsKt.checkNotNullConcat(inputText, "binding.paymentsdkPrebuiltExpirationDateInputText");
                    ViewExtensionsKt.showSoftKeyboard(inputText);
                }
            } else if (i == 0 && i2 == 0) {
                // Details-to-number move. It hides the detail fields, their spacers and the error
                // text, switches the number input to FULL display, and animates it back to the
                // full width.
                setExpirationFieldsVisible(false);
                View paymentsdkPrebuiltErrorText = binding.paymentsdkPrebuiltErrorText;
                CommonUtilsKt.checkNotNullConcat(paymentsdkPrebuiltErrorText, "binding.paymentsdkPrebuiltErrorText");
                paymentsdkPrebuiltErrorText.setVisibility(8);
                this.cardNumberInput.setState(CardDisplayState.FULL);
                int dimensionPixelSize2 = binding.root.getResources().getDimensionPixelSize(R.dimen.paymentsdk_prebuilt_card_form_card_number_width);
                ValueAnimator ofInt2 = ValueAnimator.ofInt(new int[]{this.cardNumberInput.getWidth(), dimensionPixelSize2});
                ofInt2.setDuration((long) binding.root.getResources().getInteger(R.integer.paymentsdk_prebuilt_card_input_animation_duration));
                ofInt2.setInterpolator(new DecelerateInterpolator());
                ofInt2.addUpdateListener(new CardInputWidthListener(this, 1));
                ofInt2.start();
                ofInt2.addListener(new CardAnimatorListener(this, 1));
            }
            // The listener sees the previous state as its first argument because this.state is
            // assigned only afterwards.
            Function2 callback2 = this.onStateChanged;
            if (callback2 != null) {
                callback2.invoke(this.state, newState);
            }
            this.state = newState;
        }
    }

    /**
     * Switches the expiry date, the CVN and both spacers together (0 is VISIBLE, 8 is GONE), so
     * the layout gaps disappear along with the fields.
     */
    public final void setExpirationFieldsVisible(boolean visible) {
        View paymentsdkPrebuiltExpirationDateInput = this.binding.paymentsdkPrebuiltExpirationDateInput;
        CommonUtilsKt.checkNotNullConcat(paymentsdkPrebuiltExpirationDateInput, "binding.paymentsdkPrebuiltExpirationDateInput");
        paymentsdkPrebuiltExpirationDateInput.setVisibility(visible ? 0 : 8);
        CvnInput paymentsdkPrebuiltCvnInput = this.binding.paymentsdkPrebuiltCvnInput;
        CommonUtilsKt.checkNotNullConcat(paymentsdkPrebuiltCvnInput, "binding.paymentsdkPrebuiltCvnInput");
        paymentsdkPrebuiltCvnInput.setVisibility(visible ? 0 : 8);
        View paymentsdkPrebuiltExpirationDateToCvnSpace = this.binding.paymentsdkPrebuiltExpirationDateToCvnSpace;
        CommonUtilsKt.checkNotNullConcat(paymentsdkPrebuiltExpirationDateToCvnSpace, "binding.paymentsdkPrebuiltExpirationDateToCvnSpace");
        paymentsdkPrebuiltExpirationDateToCvnSpace.setVisibility(visible ? 0 : 8);
        View paymentsdkPrebuiltCardNumberToExpirationDateSpace = this.binding.paymentsdkPrebuiltCardNumberToExpirationDateSpace;
        CommonUtilsKt.checkNotNullConcat(paymentsdkPrebuiltCardNumberToExpirationDateSpace, "binding.paymentsdkPrebui…mberToExpirationDateSpace");
        paymentsdkPrebuiltCardNumberToExpirationDateSpace.setVisibility(visible ? 0 : 8);
    }

    /**
     * Acts only from CARD_NUMBER_VALID and ignores every other state. If both detail fields are
     * already fine, it goes straight to CARD_DETAILS_VALID and focuses the CVN without touching
     * the error text. Otherwise it enters CARD_DETAILS and refreshes the message.
     */
    public final void advanceIfValid() {
        if (this.state == CardInputStatus.CARD_NUMBER_VALID) {
            if (this.expirationDateInput.isValid() && this.cvnInput.getError() == null) {
                setState(CardInputStatus.CARD_DETAILS_VALID);
                this.cvnInput.focus();
                return;
            }
            setState(CardInputStatus.CARD_DETAILS);
            updateErrorMessage();
        }
    }

    /**
     * In the number phase only the card number error counts. In the details phase the card number
     * error is ignored, and the CVN and expiry flags are combined. For example, in CARD_DETAILS
     * with a CVN error and no expiry error, the result is the invalid CVN message; with both
     * errors, it is the combined message.
     */
    public final void updateErrorMessage() {
        Integer errorRes;
        boolean hasError = this.cvnInput.getHasError();
        boolean hasError2 = this.expirationDateInput.getHasError();
        boolean hasError3 = this.cardNumberInput.getHasError();
        if (this.state == CardInputStatus.CARD_NUMBER || this.state == CardInputStatus.CARD_NUMBER_VALID) {
            if (hasError3) {
                errorRes = Integer.valueOf(R.string.paymentsdk_prebuilt_invalid_card_number_error);
            } else {
                errorRes = null;
            }
        } else if (hasError && hasError2) {
            errorRes = Integer.valueOf(R.string.paymentsdk_prebuilt_invalid_cvn_expiration_error);
        } else if (hasError) {
            errorRes = Integer.valueOf(R.string.paymentsdk_prebuilt_invalid_cvn_error);
        } else if (hasError2) {
            errorRes = Integer.valueOf(R.string.paymentsdk_prebuilt_invalid_expiration_error);
        } else {
            errorRes = null;
        }
        CardInputBinding binding = this.binding;
        // When a message exists, it goes to onErrorChanged first and is then shown (0 is VISIBLE).
        // With no message, the error text is set to GONE.
        if (errorRes != null) {
            String string = binding.root.getContext().getResources().getString(errorRes.intValue());
            CommonUtilsKt.checkNotNullConcat(string, "binding.root.context.resources.getString(errorRes)");
            Function1 callback1 = this.onErrorChanged;
            if (callback1 != null) {
                callback1.invoke(new ErrorEvent(string));
            }
            binding.paymentsdkPrebuiltErrorText.setText(string);
            View errorText = binding.paymentsdkPrebuiltErrorText;
            CommonUtilsKt.checkNotNullConcat(errorText, "binding.paymentsdkPrebuiltErrorText");
            errorText.setVisibility(0);
            return;
        }
        View hiddenErrorText = binding.paymentsdkPrebuiltErrorText;
        CommonUtilsKt.checkNotNullConcat(hiddenErrorText, "binding.paymentsdkPrebuiltErrorText");
        hiddenErrorText.setVisibility(8);
    }
}
