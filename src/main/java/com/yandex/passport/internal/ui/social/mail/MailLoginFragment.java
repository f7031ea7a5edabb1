/*
 * Builds the mail login form in code and connects it to the shared mail sign-in request. Field
 * text goes into the request through updateState and comes back out through applyState. A click
 * starts authentication with whatever initState gives at that moment. Each field has its own text
 * watcher, which receives this fragment and that field. The view model's loading flag drives the
 * progress indicator, and errors arrive as DomikErrorInfo values on its progress stream.
 */
package com.yandex.passport.internal.ui.social.mail;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.social.gimap.AuthResult;
import com.yandex.passport.internal.ui.social.gimap.BaseGimapFragment2;
import com.yandex.passport.internal.ui.social.gimap.GimapRequest;
import com.yandex.passport.internal.ui.social.gimap.GimapTextWatcher;
import com.yandex.passport.internal.ui.social.gimap.SocialLoginPerformer;
import com.yandex.passport.internal.widget.InputFieldView;

/**
 * The mail login form: the mailbox's login and password, signed in with through the mail sign-in's
 * shared request (SocialLoginPerformer). The sign-in button is enabled while both are filled in
 * (GimapTextWatcher kind 1).
 */
public class MailLoginFragment extends BaseGimapFragment2<SocialLoginPerformer> {

    /**
     * These three fields are set in onCreateView, so applyState and updateState must only run once
     * the view has been built, or they would dereference null.
     */
    public InputFieldView inputLogin;
    public InputFieldView inputPassword;
    public View signInButton;

    @Override
    public final BaseViewModel createViewModel(PassportProcessGlobalComponent component) {
        return new SocialLoginPerformer(getViewModel(), component.getEventReporter(), component.getLoginController());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.inputLogin = new InputFieldView(context);
        this.inputLogin.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        this.inputPassword = new InputFieldView(context);
        this.inputPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button button = new Button(context);
        // The button starts disabled so an empty form cannot be submitted until a watcher turns it
        // on.
        button.setEnabled(false);
        // initState() is called on each click, not when the listener is created, so each attempt
        // uses the request as it stands at that time.
        button.setOnClickListener(view -> this.viewModel.authInteraction.startAuth(initState()));
        this.signInButton = button;
        this.inputLogin.getEditText().addTextChangedListener(new GimapTextWatcher(this, this.inputLogin));
        this.inputPassword.getEditText().addTextChangedListener(new GimapTextWatcher(this, this.inputPassword));
        root.addView(this.inputLogin);
        root.addView(this.inputPassword);
        root.addView(button);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null loading value counts as not loading, because Boolean.TRUE.equals(null) is false.
        this.viewModel.isLoading.observe(getViewLifecycleOwner(), loading -> setProgressVisible(Boolean.TRUE.equals(loading)));
        this.viewModel.progress.observe(getViewLifecycleOwner(), value -> {
            // Progress values of any other type are ignored here.
            if (value instanceof DomikErrorInfo) {
                handleError((DomikErrorInfo) value);
            }
        });
    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {
    }

    @Override
    public void handleErrorType(AuthResult authResult) {
        showSnackbar(getString(authResult.messageResId));
    }

    @Override
    public void applyState(GimapRequest gimapRequest) {
        // setText fires the text watchers added in onCreateView, so restored values also re-check
        // the form.
        this.inputLogin.getEditText().setText(gimapRequest.email);
        this.inputPassword.getEditText().setText(gimapRequest.password);
    }

    @Override
    public GimapRequest updateState(GimapRequest gimapRequest) {
        // Only the login is trimmed, for example "  name " becomes "name". Spaces in the password
        // are kept exactly as typed.
        String login = this.inputLogin.getEditText().getText().toString().trim();
        String password = this.inputPassword.getEditText().getText().toString();
        return GimapRequest.copy(gimapRequest, login, password, null, null, 4 | 8);
    }
}
