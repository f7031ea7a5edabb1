/*
 * One TextWatcher serves several inputs, with type choosing the behavior and target and state
 * holding what that behavior needs. Types 0 and 1 clear an input's error on each change and update
 * the mail fragments' submit controls, and type 2 filters a bank list and reports search input.
 * Type 3 and any other value reformat a card number into spaced groups, keeping the last formatted
 * text in state. The formatting branches rewrite the Editable from inside afterTextChanged, and
 * comparing the text with state is what ends the re-entrant call that this rewrite causes.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.payment.EventFactory;
import app.bankselection.BankSelectionFragment;
import app.bankselection.BanksAdapter;
import brands.CardBrands;
import cardinput.TextChangeEvent;
import cardlayout.CardLayouts;
import cardstate.CardDisplayState;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.ui.social.mail.MailLoginFragment;
import com.yandex.passport.internal.widget.InputFieldView;
import com.yandex.payment.sdk.ui.view.CardNumberView;
import com.yandex.payment.sdk.ui.view.card.CardNumberInput;
import databinding.CardInputBinding;
import app.events.PaymentAction;
import payment.CardBrand;
import app.payment.EventDispatcher;
import app.payment.SpacerLayout;
import app.payment.SpacerStyle;

public final class GimapTextWatcher implements TextWatcher {
    /**
     * 0 is MailGimapFragment, 1 MailLoginFragment, 2 bank search and 3 CardNumberView; any other
     * value handles a CardNumberInput.
     */
    public final int type;
    /**
     * Holds the InputFieldView for types 0 and 1, the BankSelectionFragment for type 2, and the
     * last formatted card text for the other types, where it starts as the empty string.
     */
    public Object state;
    public final Object target;

    public GimapTextWatcher(MailLoginFragment mailLoginFragment, InputFieldView inputFieldView) {
        this.type = 1;
        this.target = mailLoginFragment;
        this.state = inputFieldView;
    }

    public GimapTextWatcher(MailGimapFragment mailGimapFragment, InputFieldView inputFieldView) {
        this.type = 0;
        this.target = mailGimapFragment;
        this.state = inputFieldView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        PaymentAction paymentAction = null;
        Object obj = this.target;
        switch (i) {
            // Type 0 does all its work in onTextChanged.
            case 0:
                break;
            case 1:
                D5.a_2.n(editable, "s");
                break;
            case 2:
                BankSelectionFragment bankSelectionFragment = (BankSelectionFragment) this.state;
                BanksAdapter banksAdapter = bankSelectionFragment.banksAdapter;
                // The bank list is filtered on every change, but an input event is reported only
                // while the search field has focus, so text changed without focus is filtered and
                // not reported.
                if (banksAdapter != null) {
                    banksAdapter.bankFilter.filter(editable);
                    PaymentAction inputAction = EventFactory.textInput("input", String.valueOf(editable), "sbp_other_bank_list-bank_search-input");
                    if (((EditText) obj).hasFocus()) {
                        paymentAction = inputAction;
                    }
                    if (paymentAction != null) {
                        EventDispatcher eventDispatcher = (EventDispatcher) bankSelectionFragment.eventReporter();
                        eventDispatcher.dispatchEvent(paymentAction);
                    }
                    return;
                }
                D5.a_2.b0("banksAdapter");
                throw null;
            case 3:
                D5.a_2.n(editable, "s");
                // Returns at once when the text equals the last formatted value, which stops the
                // nested afterTextChanged fired by the replace below.
                if (!D5.a_2.f(editable.toString(), (String) this.state)) {
                    StringBuilder sb = new StringBuilder();
                    int length = editable.length();
                    for (int i3 = 0; i3 < length; i3++) {
                        char charAt = editable.charAt(i3);
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    // The layout is chosen from the digits alone, so spaces and any other
                    // characters in the field are dropped.
                    SpacerLayout layout = CardLayouts.forNumber(sb.toString());
                    // A number longer than the largest length in layout.second keeps the old
                    // state, so the replace below restores the previous text; if that largest
                    // length were 16, a 17th digit would be undone. Filters are cleared only when
                    // the number is accepted, before the replace, because Editable.replace applies
                    // them.
                    if (sb.length() <= ((Number) kotlin.collections.CollectionsKt.maxOrThrow((Iterable<Integer>) layout.second)).intValue()) {
                        this.state = com.bumptech.glide.e_2.N(sb.toString(), layout.spacers);
                        editable.setFilters(new InputFilter[0]);
                    }
                    // The cursor goes back after as many digits as stood before it, so digits typed
                    // inside the number stay where and in the order they were typed (the replace
                    // alone kept the cursor in proportion, before a digit typed at a group's end).
                    int cursor = Selection.getSelectionEnd(editable);
                    // Counts the digits before the cursor in the edited text; with no selection
                    // the end is -1, the loop does not run and the repositioning below is skipped.
                    int digitsBefore = 0;
                    for (int i5 = 0; i5 < cursor; i5++) {
                        if (Character.isDigit(editable.charAt(i5))) {
                            digitsBefore++;
                        }
                    }
                    editable.replace(0, editable.length(), (String) this.state, 0, ((String) this.state).length());
                    if (cursor >= 0) {
                        int at = 0;
                        // Walks the formatted text until that many digits are passed; if the text
                        // were "1293 4567" with three digits before the cursor, the walk would
                        // stop at index 3, right after the 9, and with zero digits the cursor goes
                        // to 0.
                        for (int seen = 0; at < editable.length() && seen < digitsBefore; at++) {
                            if (Character.isDigit(editable.charAt(at))) {
                                seen++;
                            }
                        }
                        Selection.setSelection(editable, at);
                    }
                    CardNumberView cardNumberView = (CardNumberView) obj;
                    // The layout is derived again from the view's card number, and layoutListener
                    // is told only when the layout kind changes, not on each keystroke.
                    SpacerLayout newLayout = CardLayouts.forNumber(cardNumberView.getCardNumber());
                    if (cardNumberView.cardLayout.layout != newLayout.layout) {
                        cardNumberView.cardLayout = newLayout;
                        kotlin.jvm.functions.Function1 layoutListener = cardNumberView.layoutListener;
                        if (layoutListener != null) {
                            layoutListener.invoke(newLayout);
                        }
                    }
                    cardNumberView.refresh(false);
                    // The change event fires after formatting and refresh here, whereas the
                    // CardNumberInput branch fires it before formatting.
                    cardNumberView.eventListener.invoke(new TextChangeEvent(1));
                    return;
                }
                return;
            default:
                D5.a_2.n(editable, "s");
                CardNumberInput cardNumberInput = (CardNumberInput) obj;
                // Masked input is left untouched, and the equality check with state ends the
                // nested call caused by the replace.
                if (cardNumberInput.getState() != CardDisplayState.MASKED && !D5.a_2.f(editable.toString(), (String) this.state)) {
                    cardNumberInput.eventListener.invoke(new TextChangeEvent(1));
                    StringBuilder sb3 = new StringBuilder();
                    int length2 = editable.length();
                    for (int i4 = 0; i4 < length2; i4++) {
                        char charAt2 = editable.charAt(i4);
                        if (Character.isDigit(charAt2)) {
                            sb3.append(charAt2);
                        }
                    }
                    SpacerLayout inputLayout = CardLayouts.forNumber(sb3.toString());
                    if (sb3.length() <= ((Number) kotlin.collections.CollectionsKt.maxOrThrow((Iterable<Integer>) inputLayout.second)).intValue()) {
                        this.state = com.bumptech.glide.e_2.N(sb3.toString(), inputLayout.spacers);
                        editable.setFilters(new InputFilter[0]);
                    }
                    editable.replace(0, editable.length(), (String) this.state, 0, ((String) this.state).length());
                    SpacerLayout currentLayout = CardLayouts.forNumber(cardNumberInput.getCardNumber());
                    SpacerStyle previousSystem = cardNumberInput.cardLayout.layout;
                    SpacerStyle currentSystem = currentLayout.layout;
                    // Icon, hint and accessibility announcement change only when the payment
                    // system changes; an UNKNOWN system gets the plain hint, and a null icon id
                    // leaves the drawable null, which clears the start icon.
                    if (previousSystem != currentSystem) {
                        cardNumberInput.cardLayout = currentLayout;
                        CardBrand cardBrand = mapping.PaymentSystemsKt.toPaymentSystem(currentSystem);
                        Context context = cardNumberInput.getContext();
                        D5.a_2.l(context, "context");
                        Drawable drawable = null;
                        Number iconRes = CardBrands.iconFor(cardBrand, true);
                        if (iconRes != null) {
                            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes.intValue());
                        }
                        CardInputBinding binding = cardNumberInput.binding;
                        if (currentSystem != SpacerStyle.UNKNOWN) {
                            String str = currentSystem.value;
                            cardNumberInput.announceForAccessibility(str);
                            String hint = cardNumberInput.getContext().getString(2131952338) + " " + str;
                            D5.a_2.l(hint, "StringBuilder().apply(builderAction).toString()");
                            binding.numberField.setHint(hint);
                        } else {
                            binding.numberField.setHint(cardNumberInput.getContext().getString(2131952338));
                        }
                        binding.numberField.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                        kotlin.jvm.functions.Function1 layoutListener = cardNumberInput.layoutListener;
                        if (layoutListener != null) {
                            layoutListener.invoke(cardNumberInput.cardLayout);
                        }
                    }
                    // Passes true once 16 or more digits have been entered.
                    cardNumberInput.refresh(sb3.length() >= 16);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No type does any work here; every update happens in onTextChanged or afterTextChanged.
        int i4 = this.type;
        switch (i4) {
            case 1:
                D5.a_2.n(charSequence, "s");
                return;
            case 3:
                D5.a_2.n(charSequence, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
        Object obj = this.target;
        switch (i4) {
            // Any edit clears the shown error and lets the fragment recompute whether submit is
            // allowed.
            case 0:
                ((InputFieldView) this.state).clearError();
                MailGimapFragment mailGimapFragment = (MailGimapFragment) obj;
                mailGimapFragment.updateSubmitState();
                return;
            case 1:
                D5.a_2.n(charSequence, "s");
                ((InputFieldView) this.state).clearError();
                MailLoginFragment mailLoginFragment = (MailLoginFragment) obj;
                InputFieldView inputFieldView = mailLoginFragment.inputLogin;
                if (inputFieldView == null) {
                    D5.a_2.b0("inputLogin");
                    throw null;
                }
                String obj2 = inputFieldView.getEditText().getText().toString();
                // Trim leading and trailing whitespace from the login
                int length = obj2.length() - 1;
                boolean z = false;
                int i7 = 0;
                boolean z2 = false;
                // Two indices close in from both ends: i7 first advances past characters the z3
                // test marks, then after the first kept character length moves down past marked
                // ones at the end; a login made only of marked characters leaves i7 past length
                // and an empty result.
                while (i7 <= length) {
                    boolean z3 = D5.a_2.p(obj2.charAt(!z2 ? i7 : length), 32) <= 0;
                    if (!z2) {
                        if (!z3) {
                            z2 = true;
                        } else {
                            i7++;
                        }
                    } else if (!z3) {
                        break;
                    } else {
                        length--;
                    }
                }
                String obj3 = obj2.subSequence(i7, length + 1).toString();
                InputFieldView inputFieldView2 = mailLoginFragment.inputPassword;
                if (inputFieldView2 == null) {
                    D5.a_2.b0("inputPassword");
                    throw null;
                }
                String obj4 = inputFieldView2.getEditText().getText().toString();
                // The sign-in button is enabled only when the trimmed login and the password are
                // both non-empty; the password itself is not trimmed.
                if (obj3.length() == 0) {
                    z = true;
                }
                if (z || obj4.length() == 0) {
                    z = true;
                }
                View view = mailLoginFragment.signInButton;
                if (view != null) {
                    view.setEnabled(!z);
                    return;
                } else {
                    D5.a_2.b0("signInButton");
                    throw null;
                }
            default:
                return;
        }
    }

    /**
     * Used for the card fields, where the caller picks the type; state starts empty, so the first
     * non-empty edit differs from it and gets formatted.
     */
    public GimapTextWatcher(ViewGroup viewGroup, int i) {
        this.type = i;
        this.target = viewGroup;
        this.state = "";
    }

    /**
     * State and target swap roles compared with the other constructors: state is the fragment and
     * target is the search field.
     */
    public GimapTextWatcher(BankSelectionFragment bankSelectionFragment, EditText editText) {
        this.type = 2;
        this.state = bankSelectionFragment;
        this.target = editText;
    }
}
