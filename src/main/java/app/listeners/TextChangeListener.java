package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.input.InputValidator;

import cardinput.TextChangeEvent;

import com.google.android.material.textfield.TextInputLayout;
import com.yandex.passport.legacy.lx.a_2;
import com.yandex.payment.sdk.ui.view.ChallengerInputView;
import com.yandex.payment.sdk.ui.view.CvnView;
import com.yandex.payment.sdk.ui.view.EmailView;
import com.yandex.payment.sdk.ui.view.card.CvnInput;

/**
 * One watcher serves several input widgets: `kind` picks both the target's type and the reaction,
 * so `target` must match the cast for that kind or a ClassCastException is thrown.
 */
public final class TextChangeListener implements TextWatcher {

    public final int kind;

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
            case 0: {
                final SearchView searchView = (SearchView) this.target;
                searchView.n0 = searchView.p.getText();
                // True for an empty query, so the branch below can only run when nothing is typed.
                boolean hasText = TextUtils.isEmpty(searchView.n0);
                searchView.x(!hasText);
                int visibility = View.GONE;
                // w becomes visible and u hidden only when m0 is set, f0 is clear and the query is
                // empty; in every other case w is hidden.
                if (searchView.m0 && !searchView.f0 && hasText) {
                    searchView.u.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.w.setVisibility(visibility);
                searchView.t();
                searchView.w();
                s.toString();
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Kind 0 reacts in onTextChanged instead. Any kind not listed here falls to default, so
        // its target must be an InputValidator.
        switch (kind) {
            case 0: {
                break;
            }
            case 5: {
                ((EmailView) target).a(false);
                break;
            }
            case 6: {
                final CvnInput input = (CvnInput) target;
                // The event is sent before b(false) runs, the same order kind 4 uses.
                input.g.invoke(new TextChangeEvent(3));
                input.b(false);
                break;
            }
            default: {
                ((InputValidator) target).validate(false);
                break;
            }
            case 3: {
                final ChallengerInputView inputView = (ChallengerInputView) target;
                // String.valueOf yields "null" rather than throwing if the Editable is null.
                ChallengerInputView.a(inputView, String.valueOf(s));
                break;
            }
            case 4: {
                final CvnView inputView = (CvnView) target;
                inputView.e.invoke(new TextChangeEvent(3));
                inputView.a(false);
                break;
            }
            case 2: {
                ((a_2) target).a(s);
                break;
            }
            case 1: {
                final TextInputLayout textLayout = (TextInputLayout) target;
                textLayout.t(!textLayout.M0, false);
                // n and u run only when their flags k and s are set.
                if (textLayout.k) {
                    textLayout.n(s);
                }

                if (textLayout.s) {
                    textLayout.u(s);
                }
                break;
            }
        }
    }

}
