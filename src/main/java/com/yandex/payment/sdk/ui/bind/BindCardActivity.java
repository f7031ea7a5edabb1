package com.yandex.payment.sdk.ui.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.events.PaymentAction;
import app.logging.LogSink;
import app.observer.PaymentActivity2;
import app.observer.SbpViewModelFactory;
import app.payment.PaymentErrorDetails;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelProvider;

import app.common.LibraryBuildConfig;
import app.locator.AppLocator;
import app.network.PromiseScope;
import app.payment.AllowedLengthRule;
import app.payment.BackendWithReporter;
import app.payment.CardExpiryValidator;
import app.payment.EventDispatcher;
import app.payment.FormValidators;
import app.payment.LengthRule;
import app.payment.NspkBackendHolder;
import app.payment.PaymentModule;
import app.payment.RequestInterceptor;
import app.payment3.PaymentServiceFactory;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.core.impl.CardBindingApi;
import com.yandex.payment.sdk.core.impl.CardFormBinder;
import java.util.Arrays;
import payment.ByPassword;
import payment.ConsoleLoggingMode;
import payment.Environment;
import payment.auth.DelegatingAuthCallback;
import payment.bindcard.BindCardFragment;
import payment.bindcard.BindCardPresenter;
import payment.bindcard.BindCardScreenState;
import payment.dagger.BaseComponent;
import payment.dagger.ComponentProvider;
import payment.databinding.BindCardContentBinding;
import payment.databinding.FooterBinding;
import payment.retry.RetryState;
import sdk.settings.DefaultSettingsHolder;
import sdk.settings.SettingsHolder;

/**
 * The card screen's activity: binds a new card, or verifies a bound one (the VERIFY_CARD_ID
 * extra); it finishes with the bound card under "DATA" or the error under "ERROR". Its fragments
 * find the payment component it is started with through ComponentLookup.
 */
public class BindCardActivity extends PaymentActivity2 implements ComponentProvider {
    /** The payment component, set by what starts the screen before its fragments are created. */
    public BaseComponent component;
    /** The screen's views: the bind-card container, the progress and the bind button. */
    public BindCardContentBinding binding;
    /**
     * Whether the screen closes at once once binding ends, instead of showing the result screen;
     * set by what starts the screen (by default the result screen is shown).
     */
    public RetryState retryState = new RetryState(false);
    /** The log sink of the web (3-DS) pages the screen opens; set by what starts the screen. */
    public LogSink webLogSink;
    /**
     * The build settings (app.common.LibraryBuildConfig) of the environment the screen runs in, whose
     * environment the web pages open with; set by what starts the screen.
     */
    public kotlin.Lazy F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The card form talks to the screen through the presenter, handed to it as it attaches:
        // listened for before super.onCreate, where a recreated screen (rotation, a restored
        // process) attaches its restored form (was: registered after it, so the restored form had
        // no presenter and the screen crashed as its view was made).
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof BindCardFragment) {
                ((BindCardFragment) fragment).setCallbacks(new BindCardPresenter(this));
            }
        });
        super.onCreate(savedInstanceState);
        this.binding = BindCardContentBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        if (this.component == null) {
            this.component = createComponent();
        }
        // The form's header back and exit buttons ask the exit holder it shares with the screen to
        // confirm leaving (ConfirmDialogAction): the screen asks, and closes cancelled once confirmed
        // (was: nothing observed the holder, so both buttons did nothing).
        DefaultSettingsHolder exit = new ViewModelProvider(this).get(DefaultSettingsHolder.class);
        exit.exitState.observe(this, state -> {
            if (state == SettingsHolder.EXIT_SHOWN) {
                new AlertDialog.Builder(this).setMessage(R.string.paymentsdk_exit_message)
                        .setPositiveButton(R.string.paymentsdk_exit_confirm, (dialog, which) -> exit.confirmExit())
                        .setNegativeButton(R.string.paymentsdk_exit_cancel, (dialog, which) -> exit.cancelExit())
                        .setOnCancelListener(dialog -> exit.cancelExit()).show();
            } else if (state == SettingsHolder.EXIT_CONFIRMED) {
                finishPayment();
            }
        });
        if (savedInstanceState == null) {
            // In verify mode the form's model verifies the card it is handed as its "token" at once.
            BindCardFragment form = new BindCardFragment();
            String verifyCardId = getIntent().getStringExtra("com.yandex.payment.sdk.ui.network.extra.VERIFY_CARD_ID");
            if (verifyCardId != null) {
                Bundle arguments = new Bundle();
                arguments.putString("token", verifyCardId);
                form.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.pay_activity_view, form).commit();
        }
    }

    /**
     * The payment component of the merchant, environment and logging the screen is started with
     * (its MERCHANT_DATA, ENVIRONMENT and CONSOLE_LOGGING_MODE extras): the backend under the
     * environment's build settings, a card form checking card numbers of 12 to 19 digits, an
     * expiry from this month on and a 3-digit CVC, and the API that binds the form's card (its
     * verification's 3-DS page goes to the screen through the component's DelegatingAuthCallback).
     * Its events go where the app's payment module sends the SDK's: the app's metrics.
     */
    private BaseComponent createComponent() {
        Intent intent = getIntent();
        ByPassword merchant = IntentCompat.getParcelableExtra(intent, "com.yandex.payment.sdk.ui.network.extra.MERCHANT_DATA", ByPassword.class);
        Environment environment = IntentCompat.getParcelableExtra(intent, "com.yandex.payment.sdk.ui.network.extra.ENVIRONMENT", Environment.class);
        ConsoleLoggingMode loggingMode = IntentCompat.getParcelableExtra(intent, "com.yandex.payment.sdk.ui.extra.CONSOLE_LOGGING_MODE", ConsoleLoggingMode.class);
        LibraryBuildConfig config = new LibraryBuildConfig(environment);
        this.F = kotlin.LazyKt.lazyOf(config);
        // The binding is the signed-in account's: its requests carry the account's token, as the app's payment module sends it.
        PaymentModule host = (PaymentModule) AppLocator.getClientSettings().paymentModule;
        RequestInterceptor interceptor = new RequestInterceptor(merchant.serviceToken, () -> PromiseScope.resolve(host.userCredentials()));
        NspkBackendHolder backend = (NspkBackendHolder) new PaymentServiceFactory(new PerformerErrorMapper(), () -> merchant,
                () -> config, () -> loggingMode, () -> interceptor, 0).get();
        EventDispatcher reporter = host.eventReporter();
        DelegatingAuthCallback authCallback = new DelegatingAuthCallback();
        CardBindingApi api = new CardBindingApi(new CardFormBinder(new BackendWithReporter(backend.backend, reporter), merchant.serviceToken, authCallback));
        FormValidators validators = new FormValidators(new AllowedLengthRule(Arrays.asList(12, 13, 14, 15, 16, 17, 18, 19)),
                new CardExpiryValidator(0), new LengthRule(3));
        return new BaseComponent(api, reporter, () -> authCallback, () -> validators, new SbpViewModelFactory(reporter));
    }

    /** The screen's shared view models (the exit dialog's settings holder) come from its component. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return this.component.viewModelFactory();
    }

    public final BaseComponent paymentComponent() {
        return this.component;
    }

    @Override
    public BaseComponent component() {
        return this.component;
    }

    /** The screen's views. */
    public final BindCardContentBinding y() {
        return this.binding;
    }

    /** The footer whose root is the bind button; the card form sets its click. */
    public final FooterBinding footerBinding() {
        return new FooterBinding(this.binding.bindButton);
    }

    /** The screen's result settings and its progress view, as the presenter reads them. */
    public final BindCardScreenState j() {
        return new BindCardScreenState(new BindCardScreenState.ResultSettings(this.retryState), this.binding.progress);
    }

    /** The web pages' log sink (AppUtils.newWebFragment). */
    public final LogSink a() {
        return this.webLogSink;
    }

    /** Reports a screen event through the payment component's reporter. */
    public final void p(PaymentAction event) {
        this.component.eventReporter().report(event);
    }

    /** Binding failed: the screen's result is the error under "ERROR". */
    public final void r(PaymentErrorDetails error) {
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra("ERROR", (Parcelable) error));
    }

    /** A card is bound (payment.BoundCard): the screen's result is the card under "DATA". */
    public final void s(Parcelable boundCard) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", boundCard));
    }

    /** Closes the screen with the result set. */
    public final void i() {
        finishPayment();
    }
}
