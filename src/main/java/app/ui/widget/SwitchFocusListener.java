/*
 * The focus counterpart of SwitchClickListener: actionType selects the branch and target is cast
 * to that branch's type, so a mismatch throws ClassCastException when focus changes. Several
 * branches forward a FocusChangeEvent tagged 1 for card-number views, 2 for expiration-date views
 * and 3 for CVN views. Most of these validate or refresh the field when focus is lost. Any type
 * above 12 takes the default branch, which expects an ExpirationDateInput.
 */
package app.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import app.bankselection.BankSelectionFragment;
import kotlinx.coroutines.Dispatchers;
import app.events.PaymentAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.input.InputValidator;
import app.payment.EventDispatcher;
import app.payment.EventFactory;
import app.payment.EventReporter;
import app.payment.PaymentConstants;
import kotlin.coroutines.CoroutineContext;
import app.util.Checks;
import app.util.CommonUtilsKt;
import app.watcher.WatcherBlock;
import app.watcher.WatcherHolder;
import cardinput.FocusChangeEvent;
import com.yandex.payment.sdk.ui.view.CardNumberView;
import com.yandex.payment.sdk.ui.view.CvnView;
import com.yandex.payment.sdk.ui.view.EmailView;
import com.yandex.payment.sdk.ui.view.ExpirationDateView;
import com.yandex.payment.sdk.ui.view.card.CardNumberInput;
import com.yandex.payment.sdk.ui.view.card.CvnInput;
import com.yandex.payment.sdk.ui.view.card.ExpirationDateInput;

public final class SwitchFocusListener implements View.OnFocusChangeListener {
    public final int actionType;
    public final Object target;

    public SwitchFocusListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        switch (actionType) {
            case 0: {
                // PasswordToggleEndIconDelegate.focusChangeListener
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
                // Visibility is recomputed from the current focus and text, so losing focus hides
                // the icon and gaining it with text present shows it.
                delegate.animateEndIcon(delegate.isEndIconVisibleNeeded());
                break;
            }
            case 1: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                // The focus flag is stored before updateEndIcon reads it. On focus loss the icon
                // state and endIconActive are reset only after that update.
                delegate.focused = focused;
                delegate.updateEndIcon();
                if (!focused) {
                    delegate.setIconState(false);
                    delegate.endIconActive = false;
                }
                break;
            }
            case 2: {
                WatcherHolder holder = (WatcherHolder) target;
                CommonUtilsKt.checkParameterNotNull(holder, "$watcher");
                // Only gaining focus launches the watcher block on the main dispatcher in the
                // holder's scope; losing focus does nothing.
                if (focused) {
                    CoroutineContext mainContext = Dispatchers.getMain();
                    WatcherBlock block = new WatcherBlock(holder, true, null);
                    Checks.launch(holder.scope, mainContext, block, 2);
                }
                break;
            }
            case 3: {
                View target1 = (ViewGroup) target;
                int requestCode = com.yandex.passport.internal.ui.social.gimap.o_2.D0;
                // Redraws the group on every focus change, whichever way it goes.
                target1.invalidate();
                break;
            }
            case 4: {
                com.yandex.passport.internal.ui.social.mail.b_2 fragment = (com.yandex.passport.internal.ui.social.mail.b_2) target;
                String[] fields = com.yandex.passport.internal.ui.social.mail.b_2.v0;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                // k0 runs only when focus is lost.
                if (!focused) {
                    fragment.k0();
                }
                break;
            }
            case 5: {
                BankSelectionFragment fragment = (BankSelectionFragment) target;
                int requestCode = BankSelectionFragment.REQUEST_CODE;
                CommonUtilsKt.checkParameterNotNull(fragment, "this$0");
                // The search event is sent only on gaining focus; losing focus reports nothing.
                if (focused) {
                    EventReporter reporter = fragment.getReporter();
                    int defaultFlags = PaymentConstants.DEFAULT_FLAGS;
                    PaymentAction action = EventFactory.create("sbp_tap_on_search");
                    EventDispatcher dispatcher = (EventDispatcher) reporter;
                    dispatcher.getClass();
                    dispatcher.dispatchEvent(action);
                }
                break;
            }
            case 6: {
                CardNumberView view1 = (CardNumberView) target;
                CommonUtilsKt.checkParameterNotNull(view1, "this$0");
                // The listener sees the focus change before refresh(true) runs on focus loss.
                view1.eventListener.invoke(new FocusChangeEvent(focused, 1));
                if (!focused) {
                    view1.refresh(true);
                }
                break;
            }
            case 7: {
                CvnView view1 = (CvnView) target;
                int requestCode = CvnView.f;
                CommonUtilsKt.checkParameterNotNull(view1, "this$0");
                view1.e.invoke(new FocusChangeEvent(focused, 3));
                if (!focused) {
                    view1.a(true);
                }
                break;
            }
            case 8: {
                EmailView view1 = (EmailView) target;
                int requestCode = EmailView.f;
                CommonUtilsKt.checkParameterNotNull(view1, "this$0");
                view1.e.invoke(focused);
                if (!focused) {
                    view1.a(true);
                }
                break;
            }
            case 9: {
                ExpirationDateView view1 = (ExpirationDateView) target;
                int requestCode = ExpirationDateView.e;
                CommonUtilsKt.checkParameterNotNull(view1, "this$0");
                view1.d.invoke(new FocusChangeEvent(focused, 2));
                if (!focused) {
                    view1.a(true);
                }
                break;
            }
            case 10: {
                CardNumberInput input = (CardNumberInput) target;
                CommonUtilsKt.checkParameterNotNull(input, "this$0");
                // Unlike the card-number view branch, here the optional onFocus callback or the
                // refresh runs first, and the focus event is sent afterwards in both cases.
                if (focused) {
                    Function0 onFocusCallback = input.onFocus;
                    if (onFocusCallback != null) {
                        onFocusCallback.invoke();
                    }
                } else {
                    input.refresh(true);
                }
                input.eventListener.invoke(new FocusChangeEvent(focused, 1));
                break;
            }
            case 11: {
                CvnInput input = (CvnInput) target;
                CommonUtilsKt.checkParameterNotNull(input, "this$0");
                input.eventListener.invoke(new FocusChangeEvent(focused, 3));
                if (!focused) {
                    input.validate(true);
                }
                break;
            }
            case 12: {
                InputValidator validator = (InputValidator) target;
                int requestCode = InputValidator.REQUEST_CODE;
                CommonUtilsKt.checkParameterNotNull(validator, "this$0");
                Function1 validityListener = validator.validityListener;
                if (validityListener != null) {
                    // The validity listener receives the focus flag itself; validation with true
                    // follows only on focus loss.
                    validityListener.invoke(focused);
                }
                if (!focused) {
                    validator.validate(true);
                }
                break;
            }
            default: {
                ExpirationDateInput input = (ExpirationDateInput) target;
                int requestCode = ExpirationDateInput.g;
                CommonUtilsKt.checkParameterNotNull(input, "this$0");
                input.eventListener.invoke(new FocusChangeEvent(focused, 2));
                if (!focused) {
                    // Validation on focus loss here passes false then true, unlike the
                    // single-argument calls in the other input branches.
                    input.validate(false, true);
                }
                break;
            }
        }
    }
}
