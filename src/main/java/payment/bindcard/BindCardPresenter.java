/*
 * Carries out the bind-card screen's UI changes on BindCardActivity: the bind button's visibility,
 * texts and state, plus fragment swaps for the web page and the result screen. showError and
 * showCard finish the same way: loading is hidden and the result goes to the activity. Then either
 * activity.i() is called when the retry state is retryable, or a ResultFragment replaces the
 * content. Every fragment transaction uses commitAllowingStateLoss, so it does not throw after the
 * activity state is saved but may be lost on restore.
 */
package payment.bindcard;

import android.view.View;

import app.payment.AppUtils;
import app.payment.EventFactory;
import app.payment.PaymentConstants;
import app.payment2.PaymentOwner;
import app.util.CommonUtilsKt;
import app.util.PaymentErrorTextsKt;
import app.payment.view.AppStateError;
import app.payment.view.AppStateSuccess;
import app.payment.PaymentErrorDetails;
import payment.BoundCard;
import payment.auth.ReportContinuation;
import payment.auth.DefaultTheme;
import app.common.LibraryBuildConfig;
import payment.databinding.BindCardContentBinding;
import payment.fragments.ErrorFragmentIds;
import payment.fragments.ResultFragment;
import payment.fragments.WebFragmentIds;
import payment.loading.LoadingHelper;
import payment.retry.RetryState;
import payment.views.BindCardView;
import app.logging.LogSink;
import ui.payment.holder.ButtonState;
import ui.payment.holder.ResultOpenNewCard;
import ui.payment.holder.ResultSuccess;
import ui.payment.holder.ResultNone;
import com.yandex.payment.sdk.R;
import com.yandex.payment.sdk.ui.bind.BindCardActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class BindCardPresenter implements PaymentOwner, BindCardView {

    public final BindCardActivity activity;

    public BindCardPresenter(BindCardActivity activity) {
        this.activity = activity;
    }

    /** The screen's activity, whose footer (the bind button) the card form wires. */
    public final BindCardActivity getHost() {
        return this.activity;
    }

    /** Shows the bind button with its text. */
    public void showButton(String text) {
        // Visibility is set first, then the texts; only the first text is given, and the second
        // and third are set to null.
        setBindButtonVisible(true);
        notifyBindResult(text, null, null);
    }

    public final void removeCardFragment() {
        Fragment findFragmentById = this.activity.getSupportFragmentManager().findFragmentById(R.id.payment_bind_card_fragment);
        if (findFragmentById != null) {
            // Does nothing when no fragment sits in payment_bind_card_fragment.
            FragmentTransaction builder = this.activity.getSupportFragmentManager().beginTransaction();
            builder.remove(findFragmentById);
            builder.commitAllowingStateLoss();
        }
    }

    public void showError(PaymentErrorDetails paymentError) {
        CommonUtilsKt.checkParameterNotNull(paymentError, "error");
        Object loadingHelper = LoadingHelper.INSTANCE;
        LoadingHelper.hide(this.activity.j().b());
        this.activity.r(paymentError);
        RetryState retryState = this.activity.j().a().e;
        // A retryable state hands control back through activity.i() and skips the result screen
        // entirely.
        if (retryState.isRetryable()) {
            this.activity.i();
            return;
        }
        FragmentTransaction builder = this.activity.getSupportFragmentManager().beginTransaction();
        int errorFragmentId = ErrorFragmentIds.errorFragmentId;
        ReportContinuation config = DefaultTheme.config;
        // ResultFragment gets an AppStateError built from a text resource worked out from the
        // error and DefaultTheme.config.errorTextRes, plus the error's code, along with the same
        // retry state.
        builder.replace(2131362155, ResultFragment.newInstance(new AppStateError(PaymentErrorTextsKt.errorTextRes(paymentError, DefaultTheme.config.errorTextRes), PaymentErrorTextsKt.errorCode(paymentError)), retryState), null);
        builder.commitAllowingStateLoss();
    }

    @Override
    public void notifyBindResult(String firstText, String secondText, String thirdText) {
        ((BindCardContentBinding) this.activity.y()).bindButton.setTexts(firstText, secondText, thirdText);
    }

    public void showCard(BoundCard boundCard) {
        CommonUtilsKt.checkParameterNotNull(boundCard, "card");
        Object loadingHelper = LoadingHelper.INSTANCE;
        LoadingHelper.hide(this.activity.j().b());
        this.activity.s(boundCard);
        RetryState retryState = this.activity.j().a().e;
        // Same branch as in showError: a retryable state means no success screen is shown.
        if (retryState.isRetryable()) {
            this.activity.i();
            return;
        }
        FragmentTransaction builder = this.activity.getSupportFragmentManager().beginTransaction();
        int errorFragmentId = ErrorFragmentIds.errorFragmentId;
        ReportContinuation config = DefaultTheme.config;
        builder.replace(2131362155, ResultFragment.newInstance(new AppStateSuccess(DefaultTheme.config.successText), retryState), null);
        builder.commitAllowingStateLoss();
    }

    public void setFormState(ButtonState paymentHolderState) {
        ButtonState currentState = ((BindCardContentBinding) this.activity.y()).bindButton.getCurrentState();
        // An event is sent only when the state's class changes, and with no current state (null)
        // any new state counts as a change. Example: ResultOpenNewCard replaced by another
        // ResultOpenNewCard sends nothing, but ResultSuccess followed by ResultOpenNewCard sends
        // payment_form_button_enabled. paymentHolderState must not be null, since its class is
        // read.
        if (!CommonUtilsKt.safeEquals(currentState != null ? currentState.getClass() : null, paymentHolderState.getClass())) {
            if (CommonUtilsKt.safeEquals(paymentHolderState, ResultSuccess.INSTANCE)) {
                int constant = PaymentConstants.DEFAULT;
                this.activity.p(EventFactory.event("payment_form_button_disabled"));
            } else if (paymentHolderState instanceof ResultOpenNewCard) {
                int constant2 = PaymentConstants.DEFAULT;
                this.activity.p(EventFactory.event("payment_form_button_enabled"));
            } else {
                // ResultNone and any other state send no event; the result of this comparison is
                // discarded.
                CommonUtilsKt.safeEquals(paymentHolderState, ResultNone.INSTANCE);
            }
        }
        ((BindCardContentBinding) this.activity.y()).bindButton.setState(paymentHolderState);
    }

    public void setBindButtonVisible(boolean visible) {
        View button = ((BindCardContentBinding) this.activity.y()).bindButton;
        CommonUtilsKt.checkNotNullExpressionValue(button, "binding.bindButton");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout space.
        button.setVisibility(visible ? 0 : 8);
    }

    public void openUrl(String str) {
        CommonUtilsKt.checkParameterNotNull(str, "url");
        FragmentTransaction builder = this.activity.getSupportFragmentManager().beginTransaction();
        int webFragmentId = WebFragmentIds.webFragmentId;
        // The web fragment replaces the card form in the same container that removeCardFragment
        // clears, using the environment from the activity's LibraryBuildConfig.
        builder.replace(R.id.payment_bind_card_fragment, AppUtils.newWebFragment(this.activity.a(), str, ((LibraryBuildConfig) this.activity.F.getValue()).environment), null);
        builder.commitAllowingStateLoss();
    }
}
