/*
 * A TextWatcher whose kind fixes the type the target is cast to and the reaction to an edit.
 * Nothing happens before a change. During a change only kind 0 acts, sending the new text to the
 * search view. After a change, kinds 1 to 6 each call their own target, and any other kind runs
 * the target as an InputValidator.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchViewAccess;

import app.input.InputValidator;

import cardinput.TextChangeEvent;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutTextChanges;
import com.yandex.passport.legacy.lx.TextListener;
import com.yandex.payment.sdk.ui.view.ChallengerInputView;
import com.yandex.payment.sdk.ui.view.CvnView;
import com.yandex.payment.sdk.ui.view.EmailView;
import com.yandex.payment.sdk.ui.view.card.CvnInput;

public final class TextChangeListener implements TextWatcher {

    public final int kind;

    /**
     * Its runtime type must match kind, or the cast in the matching case throws
     * ClassCastException.
     */
    public final Object target;

    public TextChangeListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        switch (this.kind) {
            // Kind 0 gets the text here rather than in afterTextChanged, where its case does
            // nothing.
            case 0: {
                final SearchView searchView = (SearchView) this.target;
                SearchViewAccess.onTextChanged(searchView, s);
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        switch (kind) {
            case 0: {
                // No action, because kind 0 is handled in onTextChanged.
                break;
            }
            case 5: {
                ((EmailView) target).a(false);
                break;
            }
            case 6: {
                final CvnInput input = (CvnInput) target;
                // The change event goes to listeners before validation runs. Validation passes
                // false, as the email, CVN and default cases also do.
                input.eventListener.invoke(new TextChangeEvent(3));
                input.validate(false);
                break;
            }
            // Labels match by value whatever their order, so kinds 1 to 6 never land here. Only
            // kinds outside 0 to 6 reach this branch.
            default: {
                ((InputValidator) target).validate(false);
                break;
            }
            case 3: {
                final ChallengerInputView inputView = (ChallengerInputView) target;
                // The Editable is turned into a String, so the view gets a copy that won't change
                // with later edits.
                ChallengerInputView.a(inputView, String.valueOf(s));
                break;
            }
            case 4: {
                final CvnView inputView = (CvnView) target;
                // This mirrors case 6: it sends event 3 first and then validates with false.
                inputView.e.invoke(new TextChangeEvent(3));
                inputView.a(false);
                break;
            }
            case 2: {
                ((TextListener) target).onResult(s);
                break;
            }
            case 1: {
                final TextInputLayout textLayout = (TextInputLayout) target;
                TextInputLayoutTextChanges.afterTextChanged(textLayout, s);
                break;
            }
        }
    }

}
