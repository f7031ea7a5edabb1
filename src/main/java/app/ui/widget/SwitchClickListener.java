/*
 * A single click listener shared by many widgets and screens. actionType chooses the branch, and
 * target is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException only when clicked. The branches clear or mask text fields, drive login retry
 * and navigation, forward payment button presses, and report analytics before going back. Any type
 * above 16 takes the default branch, which expects a ChallengerInputView.
 */
package app.ui.widget;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.bankselection.BankViewHolder;
import kotlin.collections.MapsKt;
import app.events.PaymentAction;
import kotlin.jvm.functions.Function0;
import androidx.collection.ArrayMap;
import app.observer.ButtonEvent;
import androidx.fragment.app.FragmentActivity;
import app.payment.EventDispatcher;
import app.payment.EventFactory;
import app.payment.EventReporter;
import app.payment.PaymentConstants;
import payment.bindcard.BindCardFragment;
import app.payment.ui.PaymentMethodsFragment;
import app.util.Checks;
import app.util.CommonUtilsKt;
import cardinput.CardFormController;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.payment.sdk.ui.payment.PaymentActivity;
import com.yandex.payment.sdk.ui.payment.sbp.BindSbpActivity;
import com.yandex.payment.sdk.ui.preselect.PreselectActivity;
import com.yandex.payment.sdk.ui.view.ChallengerInputView;
import payment.sbp.ui.ChallengerViewModel;
import payment.sbp.ui.IdleState;
import payment.sbp.ui.SbpStatusFragment;
import payment.ui.PaymentButtonPresenter;
import sdk.settings.ActivityViewModel;

public final class SwitchClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public SwitchClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        com.yandex.passport.internal.properties.PassportLoginPropertiesBuilder builder;
        Intent intent;
        switch (actionType) {
            case 0: {
                // PasswordToggleEndIconDelegate.clickListener
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
                EditText editText = delegate.editText;
                // Without an attached edit text the click does nothing. Otherwise the text is
                // cleared and the end icon is refreshed, which hides it because the text is now
                // empty.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.updateEndIcon();
                }
                break;
            }
            case 1: {
                ((ClearTextEndIconDelegate) target).toggleEndIcon();
                break;
            }
            case 2: {
                PasswordTextDelegate delegate = (PasswordTextDelegate) target;
                TextView textView = delegate.textView;
                if (textView != null) {
                    // getSelectionEnd is -1 when there is no selection, so the saved position is
                    // restored only when it is 0 or more.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView1 = delegate.textView;
                    // A password transformation is removed so the text shows; any other method,
                    // including none, is replaced with masking. Example: masked text with the
                    // cursor at 5 becomes plain text with the cursor put back at 5.
                    if (textView1 != null && textView1.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.textView.setTransformationMethod(null);
                    } else {
                        delegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.textView.setSelection(selectionEnd);
                    }
                    delegate.refreshText();
                }
                break;
            }
            case 3: {
                AutoLoginRetryActivity activity = (AutoLoginRetryActivity) target;
                com.yandex.passport.internal.analytics.EventReporter eventReporter = activity.D;
                ArrayMap params = new ArrayMap();
                com.yandex.passport.internal.analytics.AnalyticsEvent analyticsEvent = AutoLoginRetryActivity.RETRY_CLICKED;
                // The retry event is reported with empty parameters before either branch runs.
                eventReporter.sender.send(analyticsEvent, params);
                if (activity.F) {
                    com.yandex.passport.internal.ui.autologin.AutoLoginRetryViewModel viewModel = activity.J;
                    Boolean trueValue = Boolean.TRUE;
                    viewModel.e.l(trueValue);
                    // When F is set, true is posted to the view model's e and a retry coroutine is
                    // launched in the view model's scope.
                    Checks.launch(com.bumptech.glide.e_2.k0(viewModel), null,
                            new com.yandex.passport.internal.ui.autologin.AutoLoginRetryCoroutine(viewModel, null), 3);
                } else {
                    int requestCode = GlobalRouterActivity.H;
                    builder = new com.yandex.passport.internal.properties.PassportLoginPropertiesBuilder();
                    builder.filter = activity.E.filter;
                    builder.loginHint = activity.G;
                    builder.q = "passport/autologin";
                    // Otherwise login properties carrying the filter and login hint are built, an
                    // intent is started for result with request code 1, and H's visibility is set
                    // to GONE (8).
                    intent = com.yandex.passport.internal.ui.domik.smsauth.SmsAuthUtils.createIntent(activity, builder.build(), true, null, null);
                    activity.startActivityForResult(intent, 1);
                    activity.H.setVisibility(8);
                }
                break;
            }
            case 4: {
                DomikActivity activity = (DomikActivity) target;
                int requestCode = DomikActivity.X;
                activity.onSupportNavigateUp();
                break;
            }
            case 5: {
                com.yandex.passport.internal.ui.domik.common.c_2 fragment = (com.yandex.passport.internal.ui.domik.common.c_2) target;
                int requestCode = com.yandex.passport.internal.ui.domik.common.c_2.M0;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                AnalyticsReporter analyticsReporter = fragment.w0;
                // The event code 4 is reported with an empty map under the reporter's own group
                // before q0 is called.
                analyticsReporter.reportEvent(analyticsReporter.getEventGroup(), 4, MapsKt.emptyMap());
                fragment.q0();
                break;
            }
            case 6: {
                com.yandex.passport.internal.ui.domik.common.f_2 fragment = (com.yandex.passport.internal.ui.domik.common.f_2) target;
                int requestCode = com.yandex.passport.internal.ui.domik.common.f_2.F0;
                fragment.q0();
                break;
            }
            case 7: {
                com.yandex.passport.internal.ui.domik.common.m_2 fragment = (com.yandex.passport.internal.ui.domik.common.m_2) target;
                int requestCode = com.yandex.passport.internal.ui.domik.common.m_2.E0;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Focus moves on when q0's view is focused; otherwise t0 is called instead.
                if (fragment.q0().isFocused()) {
                    fragment.r0().requestFocus();
                } else {
                    fragment.t0();
                }
                break;
            }
            case 8: {
                com.yandex.passport.internal.ui.util.b_2 action = (com.yandex.passport.internal.ui.util.b_2) target;
                CommonUtilsKt.checkParameterNotNull(action, "this$0");
                action.e = true;
                action.a();
                // e is set and a() called on every click, but b is invoked only when f holds a
                // time earlier than the current wall-clock milliseconds.
                if (action.f < System.currentTimeMillis()) {
                    action.b.invoke();
                }
                break;
            }
            case 9: {
                com.yandex.passport.sloth.ui.SlothUiEventChannel channel = (com.yandex.passport.sloth.ui.SlothUiEventChannel) target;
                CommonUtilsKt.checkParameterNotNull(channel, "this$0");
                channel.webViewController().dispatch(2);
                break;
            }
            case 10: {
                com.yandex.passport.sloth.ui.webview.g_2 fragment = (com.yandex.passport.sloth.ui.webview.g_2) target;
                String tag = com.yandex.passport.sloth.ui.webview.g_2.l;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                Function0 onBackCallback = fragment.k;
                // The back callback is optional; the click does nothing if none is set.
                if (onBackCallback != null) {
                    onBackCallback.invoke();
                }
                break;
            }
            case 11: {
                SbpStatusFragment fragment = (SbpStatusFragment) target;
                int defaultFlag = SbpStatusFragment.defaultFlag;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Posts IdleState to the view model's events.
                fragment.getViewModel().events.setValue(IdleState.INSTANCE);
                break;
            }
            case 12: {
                PaymentButtonPresenter presenter = (PaymentButtonPresenter) target;
                CommonUtilsKt.checkParameterNotNull(presenter, "this$0");
                FragmentActivity activity2 = presenter.activity;
                ActivityViewModel viewModel;
                // The view model comes from whichever of the three supported activity types hosts
                // the presenter. Any other activity throws IllegalStateException, and PAY_CLICK is
                // then not posted.
                if (activity2 instanceof PreselectActivity) {
                    viewModel = ((PreselectActivity) activity2).F();
                } else if (activity2 instanceof PaymentActivity) {
                    viewModel = ((PaymentActivity) activity2).F();
                } else {
                    if (!(activity2 instanceof BindSbpActivity)) {
                        throw new IllegalStateException(("Activity " + activity2 + " not provide activity view model").toString());
                    }
                    viewModel = ((BindSbpActivity) activity2).E();
                }
                viewModel.buttonEvent.setValue(ButtonEvent.PAY_CLICK);
                break;
            }
            case 13: {
                // Only checks the target for null; the click has no other effect.
                CommonUtilsKt.checkParameterNotNull((CardFormController) target, "this$0");
                break;
            }
            case 14: {
                BankViewHolder holder = (BankViewHolder) target;
                int defaultValue = BankViewHolder.DEFAULT_VALUE;
                CommonUtilsKt.checkParameterNotNull(holder, "this$0");
                Function0 clickHandler = holder.clickHandler;
                // The handler is optional; without one the click is ignored.
                if (clickHandler != null) {
                    clickHandler.invoke();
                }
                break;
            }
            case 15: {
                PaymentMethodsFragment fragment = (PaymentMethodsFragment) target;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                // The reporter from the lazy value must also be an EventDispatcher, or the cast
                // throws before the event is sent and before back is pressed.
                EventReporter reporter = (EventReporter) fragment.lazyPaymentConfig.getValue();
                int defaultFlags = PaymentConstants.DEFAULT_FLAGS;
                PaymentAction action = EventFactory.create("clicked_back_button_new_card");
                EventDispatcher dispatcher = (EventDispatcher) reporter;
                dispatcher.getClass();
                dispatcher.dispatchEvent(action);
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 16: {
                BindCardFragment fragment = (BindCardFragment) target;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Same flow as the previous case: the back-button event is dispatched first, then
                // the host activity's back press runs.
                EventReporter reporter = (EventReporter) fragment.paymentApi.getValue();
                int defaultFlags = PaymentConstants.DEFAULT_FLAGS;
                PaymentAction action = EventFactory.create("clicked_back_button_new_card");
                EventDispatcher dispatcher = (EventDispatcher) reporter;
                dispatcher.getClass();
                dispatcher.dispatchEvent(action);
                fragment.requireActivity().onBackPressed();
                break;
            }
            default: {
                ChallengerInputView view1 = (ChallengerInputView) target;
                CommonUtilsKt.checkParameterNotNull(view1, "this$0");
                View blur = view1.blur;
                CommonUtilsKt.checkNotNullConcat(blur, "binding.blur");
                // b() runs only when the blur view is not VISIBLE (0).
                if (blur.getVisibility() != 0) {
                    view1.b();
                }
                break;
            }
        }
    }
}
