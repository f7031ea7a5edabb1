package com.yandex.passport.internal.ui.domik;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.authbytrack.TrackFragmentFactory;
import com.yandex.passport.internal.ui.base.BaseActivity;
import com.yandex.passport.internal.ui.base.OperationResult;
import com.yandex.passport.internal.ui.domik.base.DomikFactory;
import com.yandex.passport.internal.ui.domik.di.DomikActivityComponent;
import com.yandex.passport.internal.ui.domik.di.DomikComponent;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierScreen;
import com.yandex.passport.internal.ui.domik.samlsso.SamlSsoErrors;

import java.util.ArrayList;
import java.util.List;

/**
 * The native sign-in activity: hosts the sign-in screens and ends with the flow's result.
 * Takes the request as LoginProperties under "passport-login-properties".
 */
public class DomikActivity extends BaseActivity implements SamlSsoErrors {
    /** The request code callers start it with. */
    public static final int X = 1;
    public static final int companionMarker = 0;

    public CommonViewModel viewModel;
    public DomikComponent component;
    public DomikActivityComponent activityComponent;
    public final DialogManager dialogManager = new DialogManager();
    public FrameLayout container;
    public StatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LoginProperties properties = getIntent().getParcelableExtra("passport-login-properties");
        if (properties == null) {
            throw new IllegalStateException("Bundle has no LoginProperties");
        }
        this.viewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        PassportProcessGlobalComponent global = PassportDiHolder.getPassportProcessGlobalComponent();
        this.component = new DomikComponent(this, properties, this.viewModel, null);
        this.activityComponent = global.createDomikComponent(this.component);
        // The screens the FragmentManager restores (after the process died) take their view models
        // from this component as super.onCreate creates them, so it is made first.
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.statusView = new StatusView(new TextView(this));
        root.addView(this.statusView.textView);
        this.container = new FrameLayout(this);
        this.container.setId(com.yandex.passport.R.id.container);
        root.addView(this.container, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        this.container.setOnApplyWindowInsetsListener(new DomikInsetsListener(this));

        // A screen is shown once: the event is cleared as it is taken, so a recreated activity
        // (rotation), whose FragmentManager restores that screen, does not get it again (was: the
        // held event showed the screen a second time over the restored one, which started its
        // backend call again and left a second entry on the back stack).
        this.viewModel.showFragmentEvent.observe(this, result -> {
            if (result != null) {
                this.viewModel.showFragmentEvent.setValue(null);
                new DomikResultListener(this, 0).onResult(result);
            }
        });
        this.viewModel.successResult.observe(this, new DomikResultListener(this, 3));
        this.viewModel.statusText.observe(this, new DomikObserver(this, 0));
        this.backStackListeners.add(new DomikCallback(this));
        android.os.Parcelable request = getIntent().getParcelableExtra("extra_external_auth_request");
        if (request instanceof AuthParamsWrapper) {
            request = ((AuthParamsWrapper) request).request;
        }
        if (savedInstanceState == null && request instanceof DomikSocial) {
            // The sign-in's social request: its social screen signs in, and its result ends this activity.
            Bundle arguments = new Bundle();
            arguments.putParcelable("social-type", ((DomikSocial) request).socialConfig);
            arguments.putParcelable("track", new DomikTrack(properties, null, null, null, null, null, null, null, null,
                    RegistrationOrigin.REGISTRATION, null, 0, null, null, false, MailingSubscription.NOT_SHOWED));
            com.yandex.passport.internal.ui.social.SocialAuthFragment social = new com.yandex.passport.internal.ui.social.SocialAuthFragment();
            social.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(social, "social-auth").commitNow();
        } else if (savedInstanceState == null && request instanceof DomikSamlSso) {
            // The sign-in's SAML request: the SAML screen signs in on the identity provider's page.
            Bundle arguments = new Bundle();
            arguments.putString("auth_url_param", ((DomikSamlSso) request).authUrl);
            com.yandex.passport.internal.ui.domik.samlsso.SamlSsoFragment saml = new com.yandex.passport.internal.ui.domik.samlsso.SamlSsoFragment();
            saml.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(this.container.getId(), saml, "saml-sso").commitNow();
        } else if (savedInstanceState == null && getIntent().getBooleanExtra("is_relogin", false) && getIntent().hasExtra("master-account")) {
            // A relogin of the account under "master-account": the relogin screen starts a sign-in for its login.
            com.yandex.passport.internal.PassportAccount account = getIntent().getParcelableExtra("master-account");
            new AuthRouter(this.viewModel).showScreen(new ReloginCallable(this.activityComponent.getDomikRouter(), account.getLogin(), account, true,
                    getIntent().getBooleanExtra("is_account_changing_allowed", false)), com.yandex.passport.internal.ui.domik.relogin.ReloginFragment.class.getName());
        } else if (savedInstanceState == null) {
            // A new flow starts on the identifier screen (login or phone) for the request's track.
            AuthTrack track = AuthTrack.create(properties, null);
            new AuthRouter(this.viewModel).showScreen(() -> DomikFactory.createFragment(track, new TrackFragmentFactory(2)), IdentifierScreen.class.getName());
        }
    }

    public final void handleResult(OperationResult result) {
        showFragment(result);
    }

    /** The status line follows the flow's current state. */
    public final void refreshState() {
        this.viewModel.statusText.l(this.viewModel.statusText.getValue());
    }

    /**
     * The status line shows only while a screen is on; with none left (back from the first screen,
     * which the back stack held) the flow ends cancelled, as back from it ends it.
     */
    public final void refreshLayout() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && this.container.getChildCount() == 0) {
            this.statusView.hide();
            finish();
        }
    }

    /** The dialogs the screens opened, closed together when the flow moves on. */
    public static final class DialogManager {
        public final List<Dialog> dialogs = new ArrayList<>();

        public final void dismissDialogs() {
            for (Dialog dialog : dialogs) {
                dialog.dismiss();
            }
            dialogs.clear();
        }
    }

    /** The status line above the screens. */
    public static final class StatusView {
        public final TextView textView;

        public StatusView(TextView textView) {
            this.textView = textView;
            textView.setVisibility(View.GONE);
        }

        public final void show(String text) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }

        public final void hide() {
            textView.setVisibility(View.GONE);
        }
    }
}
