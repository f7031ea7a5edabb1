/*
 * Drives the payment screen's footer TextView and PaymentButtonView and hands outcomes to the host
 * PaymentActivity2. handleError and handleStatusCode clear isProcessing and wrap the outcome in a
 * RemoveAccountTask. That task either waits in activity.pendingTask while the result goes to
 * ResultBus subscribers or runs at once; finish runs it directly. The footer shows the theme's
 * preview text if set, otherwise a merchant terms link built from previewProvider's params,
 * otherwise nothing, and error text can replace it. isProcessing is set only by showProcessing and
 * is cleared by the result and stop calls.
 */
package payment.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.yandex.payment.sdk.ui.view.payment.PaymentButtonView;

import app.network.FileResultFactory;
import app.observer.PaymentActivity2;
import app.payment.bank.GooglePayController;
import app.sbp.PaymentEvent;
import kotlin.text.StringsKt;
import app.util.CommonUtilsKt;
import common.EmptyValue;
import app.common.LibraryBuildConfig;
import di.BaseComponent;
import di.PaymentComponent;
import dialog.DismissListener;
import kotlin.jvm.functions.Function0;
import handlers.HandlerHolder;
import payment.Environment;
import payment.ErrorResult;
import app.payment.Merchant;
import app.payment.PaymentErrorDetails;
import payment.PaymentParams;
import payment.PersonalInfo;
import payment.ValueResult;
import payment.auth.DefaultTheme;
import payment.auth.ResultBus;
import payment.ui.flow.PaymentCallbacks;
import presentation.PaymentView;
import tracing.Tracing;
import app.logging.LogSink;
import app.web.WebFragment;
import ui.payment.holder.ButtonState;
import com.yandex.payment.sdk.R;

public final class PaymentButtonPresenter implements PaymentEvent, PaymentCallbacks, PaymentView, ChallengeListener, DismissListener {

    public final PaymentActivity2 activity;
    public final BaseComponent baseComponent;
    public final PaymentComponent paymentComponent;
    /**
     * Both view providers are invoked on every use rather than cached, so each call acts on
     * whatever view the provider returns at that moment.
     */
    public final Function0 footerViewProvider;
    public final Function0 payButtonProvider;
    public final HandlerHolder configProvider;

    public boolean isProcessing;
    public boolean isAttached;
    public PersonalInfo paymentState;
    /**
     * Never assigned in this class; while it is null and no preview text is configured,
     * updateTermsText hides the footer.
     */
    public GooglePayController previewProvider;

    public PaymentButtonPresenter(PaymentActivity2 paymentActivity2, BaseComponent baseComponent, PaymentComponent paymentComponent, Function0 tv2, Function0 pb, HandlerHolder provider) {
        CommonUtilsKt.checkParameterNotNull(paymentActivity2, "activity");
        CommonUtilsKt.checkParameterNotNull(baseComponent, "baseComponent");
        CommonUtilsKt.checkParameterNotNull(paymentComponent, "paymentComponent");
        this.activity = paymentActivity2;
        this.baseComponent = baseComponent;
        this.paymentComponent = paymentComponent;
        this.footerViewProvider = tv2;
        this.payButtonProvider = pb;
        this.configProvider = provider;
        // The initial personal details are copied from the base component's config: first and last
        // name, phone and email.
        this.paymentState = new PersonalInfo(baseComponent.getConfig().firstName, baseComponent.getConfig().lastName, baseComponent.getConfig().phone, baseComponent.getConfig().email);
    }

    @Override
    public final void setFooterVisible(boolean z) {
        TextView tv = (TextView) this.footerViewProvider.invoke();
        CharSequence charSequence = tv.getText();
        CommonUtilsKt.checkNotNullConcat(charSequence, "footerView.text");
        // A blank footer is always hidden (8) whatever z says, so setFooterVisible(true) on text
        // of only spaces still leaves it gone; non-blank text is shown (0) for true and hidden for
        // false.
        if (!StringsKt.isBlank(charSequence)) {
            tv.setVisibility(z ? 0 : 8);
        } else {
            tv.setVisibility(8);
        }
    }

    @Override
    public final void hidePaymentButton() {
        ((PaymentButtonView) this.payButtonProvider.invoke()).setVisibility(8);
    }

    @Override
    public final void showPaymentButton(String s1, String s2, String s3) {
        ((PaymentButtonView) this.payButtonProvider.invoke()).setTexts(s1, s2, s3);
        ((PaymentButtonView) this.payButtonProvider.invoke()).setVisibility(0);
    }

    public final void dismiss() {
        this.activity.finishPayment();
    }

    public final void handleError(PaymentErrorDetails error) {
        CommonUtilsKt.checkParameterNotNull(error, "error");
        Tracing.track(baseComponent.getId());
        this.isProcessing = false;
        // The task carries one ErrorResult, and the bus gets a separate ErrorResult built from the
        // same error.
        RemoveAccountTask task = new RemoveAccountTask(this, new ErrorResult(error), null);
        PaymentActivity2 paymentActivity2 = this.activity;
        ErrorResult result = new ErrorResult(error);
        ResultBus resultBus = ResultBus.instance;
        // Someone listens for results: post it and keep the task for later; otherwise run it now.
        if (resultBus.subscribers.hasObservers()) {
            paymentActivity2.pendingTask = task;
            resultBus.post(result);
        } else {
            task.execute(null);
        }
    }

    public final void showProcessing() {
        Tracing.track(this.baseComponent.getId());
        this.isProcessing = true;
    }

    public final void handleStatusCode(int code) {
        Tracing.track(this.baseComponent.getId());
        this.isProcessing = false;
        // The task carries the code itself, but subscribers are posted a ValueResult of
        // EmptyValue.INSTANCE, so only the task's path sees the code.
        RemoveAccountTask task = new RemoveAccountTask(this, new ValueResult(code), null);
        PaymentActivity2 paymentActivity2 = this.activity;
        ValueResult result = new ValueResult(EmptyValue.INSTANCE);
        ResultBus resultBus = ResultBus.instance;
        // Someone listens for results: post it and keep the task for later; otherwise run it now.
        if (resultBus.subscribers.hasObservers()) {
            paymentActivity2.pendingTask = task;
            resultBus.post(result);
        } else {
            task.execute(null);
        }
    }

    public final void setPayClickListener(Function0 action) {
        ((PaymentButtonView) this.payButtonProvider.invoke()).setOnClickListener(new ActionClickListener(0, action));
    }

    public final void setButtonState(ButtonState state) {
        ((PaymentButtonView) this.payButtonProvider.invoke()).setState(state);
    }

    public final void setButtonVisible(boolean visible) {
        ((PaymentButtonView) this.payButtonProvider.invoke()).setVisibility(visible ? 0 : 8);
    }

    public final void updateTermsText() {
        // Configured preview text takes precedence over the terms link; when it is set, the
        // merchant terms are not built at all.
        if (DefaultTheme.config.previewText != null) {
            showPreviewText();
            return;
        }
        GooglePayController googlePayController = this.previewProvider;
        if (googlePayController == null) {
            setFooterVisible(false);
            return;
        }
        PaymentParams params = googlePayController.getParams();
        Uri uri = params.uri;
        String uriString = uri != null ? uri.toString() : null;
        Merchant merchantInfo = params.details;
        int type = params.type;
        // The link needs a non-blank URI and a nonzero type; if either is missing, for example
        // type 0 with a valid URI, the footer is hidden instead.
        if (uriString == null || StringsKt.isBlank(uriString) || type == 0) {
            setFooterVisible(false);
            return;
        }
        TextView textView = (TextView) this.footerViewProvider.invoke();
        Context context = textView.getContext();
        // "terms of use" link text
        String termsString = context.getString(2131952303);
        CommonUtilsKt.checkNotNullConcat(termsString, "ctx.getString(R.string.p\u2026ent_preview_terms_of_use)");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With no merchant, or a merchant with a blank name, the footer holds only the terms text.
        if (merchantInfo != null) {
            String name = merchantInfo.name;
            if (name != null && !StringsKt.isBlank(name)) {
                // text that names the merchant, placed before the link
                String merchantString = context.getString(2131952301, name);
                builder.append(merchantString);
                builder.append(" ");
            }
        }
        // Underline all of the terms text except its last character.
        Object span = new UnderlineSpan();
        int start = builder.length();
        // termsString must not be empty, because length() - 1 would then be -1 and subSequence
        // would throw; for a five-character string, characters 0 to 3 are underlined and the fifth
        // is appended plain.
        builder.append(termsString.subSequence(0, termsString.length() - 1));
        builder.setSpan(span, start, builder.length(), 17);
        builder.append(termsString.subSequence(termsString.length() - 1, termsString.length()));
        textView.setText(builder);
        // A click on the footer hands the URI, the merchant, the type and this presenter to
        // LicenseClickListener.
        textView.setOnClickListener(new LicenseClickListener(uriString, merchantInfo, type, this));
        setFooterVisible(true);
    }

    /**
     * Logs and returns false, instead of throwing, when no activity can handle the intent.
     */
    public final boolean startIntentSafely(Intent intent) {
        CommonUtilsKt.checkParameterNotNull(intent, "intent");
        try {
            PaymentActivity2 paymentActivity2 = this.activity;
            paymentActivity2.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            FileResultFactory.logError("Couldn't find SPB activity: " + e);
            return false;
        }
    }

    public final void showWebPage(String url) {
        CommonUtilsKt.checkParameterNotNull(url, "url");
        // The web fragment takes its log sink from a component made by the config provider's
        // handler, and is_debug mirrors whether the build config's environment is a test one.
        LogSink uiComponent = ((ClickHandler) this.configProvider.handler).createComponent();
        Environment paymentEnvironment = ((LibraryBuildConfig) this.baseComponent.buildConfig.get()).environment;
        CommonUtilsKt.checkParameterNotNull(paymentEnvironment, "environment");
        WebFragment viewModel = new WebFragment();
        viewModel.logSink = uiComponent;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putBoolean("is_debug", paymentEnvironment.isTestEnvironment);
        viewModel.setArguments(arguments);
        // The fragment is added to the activity inside the pay_activity_view container.
        PaymentActivity2.addFragment$default(this.activity, viewModel, false, R.id.pay_activity_view, 2);
    }

    public final void showPreviewText() {
        String previewText = DefaultTheme.config.previewText;
        // Does nothing when no preview text is configured, and the footer keeps its current text
        // and visibility.
        if (previewText != null) {
            ((TextView) this.footerViewProvider.invoke()).setText(previewText);
            setFooterVisible(true);
        }
    }

    // What the SBP payment screen (app.sbp.PaymentFragment, SbpStateHandlerLambda) asks of it.

    /** Whether the payment may be cancelled now; the screen locks it while a payment runs. */
    public boolean cancelEnabled = true;

    public final void setCancelEnabled(boolean enabled) {
        this.cancelEnabled = enabled;
    }

    /** The flow stopped without a result (an error shown, or the screen left): no longer processing. */
    public final void onFlowStopped() {
        Tracing.track(this.baseComponent.getId());
        this.isProcessing = false;
    }

    /** Shows text in the footer, with footer (the merchant's details) under it when given. */
    public final void showError(String text, String footer) {
        CommonUtilsKt.checkParameterNotNull(text, "text");
        TextView textView = (TextView) this.footerViewProvider.invoke();
        // Clearing the click listener stops a terms link set earlier by updateTermsText from
        // firing on the error text.
        textView.setOnClickListener(null);
        // With text Payment failed and footer Shop, the view shows the two on separate lines; a
        // null footer leaves just the text.
        textView.setText(footer != null ? text + "\n" + footer : text);
        setFooterVisible(true);
    }

    /** Shows the message messageRes in the footer. */
    public final void showErrorMessage(int messageRes) {
        showError(this.activity.getString(messageRes), null);
    }

    /** Opens link outside the app (a browser or the app that takes it). */
    public final void openLink(String link) {
        CommonUtilsKt.checkParameterNotNull(link, "link");
        // The result of startIntentSafely is ignored, so a link that no activity can open only
        // logs an error.
        startIntentSafely(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Ends the payment with result (the bank screen's FinishState): the activity finishes with it. */
    public final void finish(payment.Result result) {
        // Unlike handleError and handleStatusCode, this runs the task at once without checking for
        // ResultBus subscribers, and it leaves isProcessing as it is.
        new RemoveAccountTask(this, result, null).execute(null);
    }
}
