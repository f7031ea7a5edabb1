/*
 * Builds the address-and-password form in code, with no layout file. The stage begins at
 * CHECK_PROVIDER and changes only when the view model's errorEvent delivers a new GimapStage;
 * updateSubmitState then decides whether the password field shows and whether the button can be
 * pressed. Errors reach the screen on two paths: errorData on every delivery, and progress once,
 * since it is cleared after use. applyState fills the two fields from a GimapRequest, and
 * updateState puts them back into one, keeping both server settings.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.widget.InputFieldView;

/**
 * The mail sign-in form: the address first (CHECK_PROVIDER looks up its mail service), then its
 * password (LOGIN). Button 0 submits the form, button 1 opens the server settings screens
 * (GimapClickListener).
 */
public class MailGimapFragment extends BaseGimapFragment2<SocialLoginPerformer> {

    /**
     * The activity shows the form under this tag.
     */
    public static final String FRAGMENT_TAG = MailGimapFragment.class.getCanonicalName();

    /**
     * Starting here keeps the password field hidden, so only a valid address is needed until
     * errorEvent moves the stage on.
     */
    public GimapStage stage = GimapStage.CHECK_PROVIDER;
    public InputFieldView emailInput;
    public InputFieldView passwordInput;
    public Button submitButton;

    @Override
    public final BaseViewModel createViewModel(PassportProcessGlobalComponent component) {
        // The performer gets the shared state from getViewModel() plus the process-wide reporter
        // and login controller.
        return new SocialLoginPerformer(getViewModel(), component.getEventReporter(), component.getLoginController());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base class's view is not used; the form below is what the screen shows.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.emailInput = new InputFieldView(context);
        this.emailInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        this.passwordInput = new InputFieldView(context);
        this.passwordInput.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.submitButton = new Button(context);
        this.submitButton.setText(com.yandex.passport.R.string.passport_gimap_sign_in);
        this.submitButton.setOnClickListener(new GimapClickListener(this, 0));
        Button settingsButton = new Button(context);
        settingsButton.setText(com.yandex.passport.R.string.passport_gimap_server_settings);
        // The address typed goes into the shared request first: the servers' screens start from it.
        GimapClickListener openSettings = new GimapClickListener(this, 1);
        settingsButton.setOnClickListener(view -> {
            initState();
            openSettings.onClick(view);
        });
        // Typing clears the field's error and re-checks the submit button (GimapTextWatcher kind 0).
        this.emailInput.getEditText().addTextChangedListener(new GimapTextWatcher(this, this.emailInput));
        // The password field needs its own watcher because, past the provider check, an empty
        // password disables the button.
        this.passwordInput.getEditText().addTextChangedListener(new GimapTextWatcher(this, this.passwordInput));
        root.addView(this.emailInput);
        root.addView(this.passwordInput);
        root.addView(this.submitButton);
        root.addView(settingsButton);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SocialLoginPerformer viewModel = this.viewModel;
        // A null value counts as not loading.
        viewModel.isLoading.observe(getViewLifecycleOwner(), loading -> setProgressVisible(Boolean.TRUE.equals(loading)));
        viewModel.errorEvent.observe(getViewLifecycleOwner(), value -> {
            // The value is cast to GimapStage, so errorEvent must only ever carry stages;
            // re-running updateSubmitState shows the password field once the stage is no longer
            // CHECK_PROVIDER.
            this.stage = (GimapStage) value;
            updateSubmitState();
        });
        viewModel.errorData.observe(getViewLifecycleOwner(), this::handleError);
        viewModel.progress.observe(getViewLifecycleOwner(), value -> {
            if (value instanceof DomikErrorInfo) {
                // Shown once: the form's view made again (back from the servers' screens) is not told it again.
                viewModel.progress.l(null);
                // Runs after the clear above, so the error is handled exactly once.
                handleError((DomikErrorInfo) value);
            }
        });
        // Matches the button and the password field to the current stage before anything is typed.
        updateSubmitState();
    }

    /** The address as entered, without surrounding spaces. */
    public final String readEmail() {
        return this.emailInput.getEditText().getText().toString().trim();
    }

    /** Submitting needs a valid address, and past the provider check a password too. */
    public final void updateSubmitState() {
        // The watchers can call this before onCreateView has built the fields; it does nothing
        // then.
        if (this.submitButton == null) {
            return;
        }
        // Example: at CHECK_PROVIDER a valid address with an empty password enables the button; at
        // any later stage the same input leaves it disabled until a password is typed.
        boolean ready = isValidEmail(readEmail())
                && (this.stage == GimapStage.CHECK_PROVIDER || !TextUtils.isEmpty(this.passwordInput.getEditText().getText()));
        this.submitButton.setEnabled(ready);
        // GONE also removes the field from the layout, not just from view.
        this.passwordInput.setVisibility(this.stage == GimapStage.CHECK_PROVIDER ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {
    }

    @Override
    public void handleErrorType(AuthResult authResult) {
        // Every AuthResult is shown the same way, as a snackbar with its message; no field is
        // marked here.
        showSnackbar(getString(authResult.messageResId));
    }

    @Override
    public void applyState(GimapRequest gimapRequest) {
        // setText fires the watchers added in onCreateView, so the button state is checked again;
        // a null address leaves the field empty.
        this.emailInput.getEditText().setText(gimapRequest.email);
        this.passwordInput.getEditText().setText(gimapRequest.password);
    }

    @Override
    public GimapRequest updateState(GimapRequest gimapRequest) {
        // The password is not trimmed, unlike the address, so spaces at its ends reach the
        // request.
        String password = this.passwordInput.getEditText().getText().toString();
        return GimapRequest.copy(gimapRequest, readEmail(), password, null, null, 4 | 8);
    }
}
