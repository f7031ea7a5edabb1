/*
 * Wires up a card-entry form. The constructor finds the personal info, card number, expiry, CVN
 * and save-checkbox views, installs the validators from FormValidators, and attaches callback,
 * text-watcher and input-event objects that each hold this form and an int code. Two static
 * helpers take a form explicitly. reportInputEvent turns card input events into analytics events
 * through the EventReporter, and reportState checks the fields and passes a validity flag plus the
 * current card data to onSubmit. buildFormData reads the views' current values each time it is
 * called.
 */
package payment.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cardinput.CardInputEvent;
import cardinput.CompleteEvent;
import cardinput.ErrorEvent;
import cardinput.FocusChangeEvent;
import cardinput.TextChangeEvent;

import app.payment.CardFormData;
import app.payment.EventDispatcher;
import app.payment.EventFactory;
import app.payment.EventReporter;
import app.payment.ExpiryInput;
import app.payment.FormValidators;
import payment.NewCardSource;
import app.payment.PaymentConstants;
import app.payment.ValidationError;
import app.payment.ValidationRule;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.payment.sdk.ui.view.CardNumberView;
import com.yandex.payment.sdk.ui.view.CvnView;
import com.yandex.payment.sdk.ui.view.ExpirationDateView;
import com.yandex.payment.sdk.ui.view.PersonalInfoView;

import enums.EnumOrdinals;

import kotlin.jvm.functions.Function2;

import common.HashUtils;

import ui.components.SimpleTextWatcher;

import mapping.ResultKt;

import app.network.EventParams;

import payment.NewPaymentOption;
import payment.PersonalInfo;

import app.observer.BindMode;

import kotlin.text.StringsKt;

public final class PaymentForm {

    public final CardNumberView cardNumberView;

    public final CvnView cvnView;

    /**
     * Cast to EventDispatcher every time an event is reported, so the reporter given must be of
     * that class.
     */
    public final EventReporter eventReporter;

    public final ExpirationDateView expirationDateView;

    /**
     * When true, a blank email does not block validity. When false, reportState requires a
     * non-blank email.
     */
    public final boolean emailOptional;

    /**
     * Converted to a scenario code with ResultKt.scenarioOf for most reported events.
     */
    public final BindMode environment;

    /**
     * Receives a Boolean validity flag and a payment option built from the current card data.
     */
    public final Function2 onSubmit;

    /**
     * Set to 14 by the constructor and copied into every CardFormData.
     */
    public final int paymentMethod;

    public final PersonalInfoView personalInfoView;

    /**
     * Its checked state becomes the save flag in buildFormData.
     */
    public final CheckBox saveCheckBox;

    /** With every argument given (mask 0), as the bind-card screen builds it. */
    public PaymentForm(View view, Function2 onSubmit, FormValidators formValidators, PersonalInfo personalInfo, boolean z, BindMode bindMode, EventReporter eventReporter) {
        this(view, onSubmit, formValidators, personalInfo, z, bindMode, eventReporter, 0);
    }

    /**
     * Each view is found and cast before its validator and listeners are attached. Personal info
     * is applied last, after the personal info view already has its validators and callback. Mask
     * bits other than 8 have no effect.
     */
    public PaymentForm(View view, Function2 onSubmit, FormValidators formValidators, PersonalInfo personalInfo, boolean z, BindMode bindMode, EventReporter eventReporter, int mask) {
        // bit 8 of the mask marks personalInfo as omitted
        if ((mask & 8) != 0) {
            personalInfo = null;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(formValidators, "validators");
        // The payment method code 14 is checked here and then stored as paymentMethod.
        HashUtils.checkEnumNotNull(14, "predefinedBank");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        this.onSubmit = onSubmit;
        this.emailOptional = z;
        this.paymentMethod = 14;
        this.environment = bindMode;
        this.eventReporter = eventReporter;
        // Each lookup is null-checked and then cast. A layout without one of these ids fails at
        // the check, and a view of another class fails at the cast.
        View viewFindViewById = view.findViewById(2131362483);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "view.findViewById(R.id.personal_info_view)");
        this.personalInfoView = (PersonalInfoView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(2131361975);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "view.findViewById(R.id.card_number_view)");
        this.cardNumberView = (CardNumberView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(2131362135);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "view.findViewById(R.id.expiration_date_view)");
        this.expirationDateView = (ExpirationDateView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(2131362053);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "view.findViewById(R.id.cvn_view)");
        this.cvnView = (CvnView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(2131362537);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "view.findViewById(R.id.save_checkbox)");
        this.saveCheckBox = (CheckBox) viewFindViewById5;
        this.cardNumberView.setValidator(formValidators.cardNumber);
        this.cardNumberView.setCallback(new CommonParamsProvider(this, 1));
        this.cardNumberView.setOnCardTypeChangedListener(new CommonParamsProvider(this, 2));
        CommonParamsProvider cardNumberTextListener = new CommonParamsProvider(this, 3);
        TextView cardNumberEditText = this.cardNumberView.inputLayout.getEditText();
        // The edit text inside the input layout may be null, in which case card number text
        // changes get no watcher. The same holds for expiry below.
        if (cardNumberEditText != null) {
            cardNumberEditText.addTextChangedListener(new SimpleTextWatcher(0, cardNumberTextListener));
        }
        // SpinnerFactory, FormStateCallback and CommonParamsProvider are each created with this
        // form and an int code. Within each class, the fields use different codes.
        this.cardNumberView.setInputEventListener(new SpinnerFactory(0, this));
        this.expirationDateView.setValidator(formValidators.expiry);
        this.expirationDateView.setCallback(new FormStateCallback(this, 1));
        CommonParamsProvider expirationTextListener = new CommonParamsProvider(this, 4);
        TextView expirationEditText = this.expirationDateView.inputLayout.getEditText();
        if (expirationEditText != null) {
            expirationEditText.addTextChangedListener(new SimpleTextWatcher(1, expirationTextListener));
        }
        this.expirationDateView.setInputEventListener(new SpinnerFactory(1, this));
        this.cvnView.setValidator(formValidators.cvn);
        this.cvnView.setCallback(new FormStateCallback(this, 2));
        this.cvnView.setInputEventListener(new SpinnerFactory(2, this));
        this.personalInfoView.setValidators(formValidators);
        this.personalInfoView.setCallback(new FormStateCallback(this, 0));
        this.personalInfoView.e(new CommonParamsProvider(this, 0));
        // Prefills only when personal info was passed and not cleared by the mask.
        if (personalInfo != null) {
            this.personalInfoView.setPersonalInfo(personalInfo);
        }
    }

    /**
     * Maps one card input event to at most one analytics event. Focus changes, text changes, field
     * completion and errors each have their own report, and any other event class is ignored.
     */
    public static final void reportInputEvent(PaymentForm paymentForm, CardInputEvent cardInputEvent) {
        BindMode environment = paymentForm.environment;
        EventReporter eventReporter = paymentForm.eventReporter;
        if (cardInputEvent instanceof FocusChangeEvent) {
            int code = PaymentConstants.code;
            FocusChangeEvent focusChangeEvent = (FocusChangeEvent) cardInputEvent;
            int inputType = focusChangeEvent.inputType;
            int iO = ResultKt.scenarioOf(environment);
            ((EventDispatcher) eventReporter).report(EventFactory.focusChanged(inputType, focusChangeEvent.hasFocus, iO));
            return;
        }
        if (cardInputEvent instanceof TextChangeEvent) {
            TextChangeEvent textChangeEvent = (TextChangeEvent) cardInputEvent;
            // ordinal 0 is the card number field
            if (EnumOrdinals.ordinal(textChangeEvent.inputType) == 0) {
                int code = PaymentConstants.code;
                // For card number edits only the length of the number string is sent. For example,
                // a 16-character number gives card_number_length 16 together with the scenario
                // name.
                int length = paymentForm.cardNumberView.getCardNumber().length();
                int iO = ResultKt.scenarioOf(environment);
                EventParams eventParams = new EventParams();
                eventParams.putInt(length, "card_number_length");
                eventParams.putString("scenario", HashUtils.scenarioName(iO));
                ((EventDispatcher) eventReporter).report(EventFactory.create("payment_form_card_entered", eventParams));
                return;
            }
            // Text changes in every other field send a generic field-edited event carrying the
            // input type.
            int code = PaymentConstants.code;
            int iO = ResultKt.scenarioOf(environment);
            ((EventDispatcher) eventReporter).report(EventFactory.fieldEdited(textChangeEvent.inputType, iO));
            return;
        }
        if (cardInputEvent instanceof CompleteEvent) {
            // Ordinals 0, 1 and 2 report card number, expiry and CVN completion respectively. Any
            // other ordinal reports nothing.
            int inputType2 = EnumOrdinals.ordinal(((CompleteEvent) cardInputEvent).inputType);
            if (inputType2 == 0) {
                int code = PaymentConstants.code;
                ((EventDispatcher) eventReporter).report(EventFactory.cardNumberCompleted(ResultKt.scenarioOf(environment)));
                return;
            }
            if (inputType2 == 1) {
                int code = PaymentConstants.code;
                ((EventDispatcher) eventReporter).report(EventFactory.expirationCompleted(ResultKt.scenarioOf(environment)));
                return;
            }
            if (inputType2 != 2) {
                return;
            }
            int code = PaymentConstants.code;
            ((EventDispatcher) eventReporter).report(EventFactory.cvnCompleted(ResultKt.scenarioOf(environment)));
            return;
        }
        // Error reports carry only the event's message, with no scenario code.
        if (cardInputEvent instanceof ErrorEvent) {
            int code = PaymentConstants.code;
            ((EventDispatcher) eventReporter).report(EventFactory.errorOccurred(((ErrorEvent) cardInputEvent).message));
        }
    }

    /**
     * Computes validity with short-circuit steps: the card number is checked first, then expiry,
     * then the CVN, and the email rule applies only if all three pass. onSubmit is called in every
     * case, valid or not.
     */
    public static final void reportState(PaymentForm paymentForm) {
        ValidationError cardNumberError = paymentForm.cardNumberView.validate();
        boolean z = false;
        if (cardNumberError == null) {
            ExpirationDateView expirationDateView = paymentForm.expirationDateView;
            ValidationRule validator = expirationDateView.b;
            if (validator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("validator");
                throw null;
            }
            String expirationMonth = expirationDateView.getExpirationMonth();
            String expirationYear = expirationDateView.getExpirationYear();
            Intrinsics.checkNotNullParameter(expirationMonth, "month");
            Intrinsics.checkNotNullParameter(expirationYear, "year");
            if (validator.validate(new ExpiryInput(expirationMonth, expirationYear)) == null && paymentForm.cvnView.b() == null) {
                // With emailOptional false, a null, empty or whitespace-only email keeps the
                // result false even when the card fields pass. For example, "  " gives false.
                if (!paymentForm.emailOptional) {
                    String email = paymentForm.personalInfoView.getEmailView().getEmail();
                    if (email != null && !StringsKt.isBlank(email)) {
                        z = true;
                    }
                } else {
                    z = true;
                }
            }
        }
        // The card data is built whether or not the form is valid, so receivers must check the
        // Boolean before relying on it.
        NewCardSource newCardMethod = new NewCardSource(NewPaymentOption.INSTANCE, paymentForm.buildFormData());
        paymentForm.onSubmit.invoke(Boolean.valueOf(z), ResultKt.toPaymentOption(newCardMethod));
    }

    /**
     * Reads every field at call time with nothing cached, so two calls around an edit can differ.
     * paymentMethod is always 14.
     */
    public final CardFormData buildFormData() {
        return new CardFormData(this.cardNumberView.getCardNumber(), this.expirationDateView.getExpirationMonth(), this.expirationDateView.getExpirationYear(), this.cvnView.getCvn(), this.saveCheckBox.isChecked(), this.paymentMethod);
    }
}
