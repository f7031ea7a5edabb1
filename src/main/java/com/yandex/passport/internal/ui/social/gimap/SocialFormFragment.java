package com.yandex.passport.internal.ui.social.gimap;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.BaseViewModel;

import app.listeners.TextChangeListener;
import app.passport.bridge.SwitchCallback;

/**
 * A mail server settings form (GimapPrimaryFragment for IMAP, GimapSecondaryFragment for SMTP):
 * host, port, SSL, login and password of one server of the shared request. The sign-in with
 * explicit settings runs through SocialAuthPerformer. ViewClickListener serves its clicks: 0
 * focuses the first field, 1 toggles SSL, 2 submits the form. Every edit re-checks whether the
 * next button may be pressed (SwitchCallback kind 20 through TextChangeListener kind 2).
 */
public abstract class SocialFormFragment extends BaseGimapFragment2<SocialAuthPerformer> {
    public EditText portInput;
    public EditText loginInput;
    public EditText passwordInput;
    /** The first field, the server's host. */
    public EditText inputField;
    /** The SSL switch. */
    public CheckBox toggleView;
    /** Goes on with the settings entered; enabled while the form is valid. */
    public Button nextButton;

    /** This screen's server in the request. */
    abstract GimapSettings settingsOf(GimapRequest request);

    /** The request with this screen's server replaced. */
    abstract GimapRequest withSettings(GimapRequest request, GimapSettings settings);

    /** What the screen's button does once the settings are in the request. */
    abstract void onSubmit();

    @Override
    public final BaseViewModel createViewModel(PassportProcessGlobalComponent component) {
        return new SocialAuthPerformer(getViewModel(), component.getEventReporter(), component.getLoginController());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        this.inputField = new EditText(context);
        this.portInput = new EditText(context);
        this.portInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        this.toggleView = new CheckBox(context);
        this.toggleView.setChecked(true);
        this.loginInput = new EditText(context);
        this.passwordInput = new EditText(context);
        this.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.nextButton = new Button(context);
        this.nextButton.setText(com.yandex.passport.R.string.passport_gimap_next);
        this.nextButton.setOnClickListener(new ViewClickListener(this, 2));
        for (EditText input : new EditText[]{this.inputField, this.portInput, this.loginInput, this.passwordInput}) {
            input.addTextChangedListener(new TextChangeListener(2, new SwitchCallback(20, this)));
        }
        root.addView(this.inputField);
        root.addView(this.portInput);
        root.addView(this.toggleView);
        root.addView(this.loginInput);
        root.addView(this.passwordInput);
        root.addView(this.nextButton);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel.isLoading.observe(getViewLifecycleOwner(), loading -> setProgressVisible(Boolean.TRUE.equals(loading)));
        this.viewModel.progress.observe(getViewLifecycleOwner(), value -> {
            if (value instanceof DomikErrorInfo) {
                handleError((DomikErrorInfo) value);
            }
        });
    }

    /** The settings as entered go into the shared request, then the screen's button acts. */
    public final void submitForm() {
        getViewModel().update(request -> withSettings(request, readSettings()));
        onSubmit();
    }

    /** Every field of the server's settings is filled in. */
    public final boolean isFormValid() {
        return readSettings().isValid();
    }

    /**
     * The settings as entered; an empty field is left unset. The host, port and login are trimmed,
     * the password is taken as typed, as the address form takes it (was: trimmed too, so a
     * password with a space at an end reached the backend without it and was refused).
     */
    final GimapSettings readSettings() {
        String password = this.passwordInput.getText().toString();
        return new GimapSettings(textOf(this.inputField), textOf(this.portInput), this.toggleView.isChecked(),
                textOf(this.loginInput), password.isEmpty() ? null : password);
    }

    private static String textOf(EditText input) {
        String text = input.getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : text;
    }

    private static void setText(EditText input, String text) {
        input.setText(text != null ? text : "");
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
        GimapSettings settings = settingsOf(gimapRequest);
        setText(this.inputField, settings.host);
        setText(this.portInput, settings.port);
        this.toggleView.setChecked(settings.ssl == null || settings.ssl);
        setText(this.loginInput, settings.login != null ? settings.login : gimapRequest.email);
        setText(this.passwordInput, settings.password != null ? settings.password : gimapRequest.password);
    }

    @Override
    public GimapRequest updateState(GimapRequest gimapRequest) {
        return withSettings(gimapRequest, readSettings());
    }
}
