/*
 * Routes payment callback results by kind: kind 0 relays them to a wrapped Callback, and any other
 * kind drives a PaymentViewModel. The three Object fields change meaning with kind: for 0,
 * receiver is a Callback, payload a LazyHolder whose provider supplies the success value, and
 * extra a PaymentSession; otherwise receiver is the view model, payload the AppTarget that was
 * chosen, and extra a two-argument function that opens a bank. Casts assume callers pair each kind
 * with these types.
 */
package app.payment.bank;

import android.content.SharedPreferences;

import app.bankselection.BankSelectedState;
import app.bankselection.PayErrorState;
import app.bankselection.PaymentViewModel;
import app.lambda.LazyHolder;

import callbacks.Callback;

import config.PaymentMethodId;
import config.PaymentMethodIds;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

import payment.AppTarget;
import payment.NextStep;
import app.payment.PaymentErrorDetails;
import payment.PollingResultNone;
import payment.ShowSbpOrWebBank;
import payment.UriTarget;

public final class PaymentResultHandler implements Callback {
    public final int kind;
    public final Object receiver;
    public final Object payload;
    public final Object extra;

    public PaymentResultHandler(Object receiver, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onFailure(Object o) {
        switch (this.kind) {
            case 0:
                handleFailure((PaymentErrorDetails) o);
                return;
            default:
                handleFailure((PaymentErrorDetails) o);
                return;
        }
    }

    public final void handleFailure(PaymentErrorDetails error) {
        switch (this.kind) {
            // The session's pending request is cleared before the receiver hears of the failure,
            // so the session no longer holds it when that callback runs.
            case 0:
                ((PaymentSession) this.extra).pendingRequest = null;
                ((Callback) this.receiver).onFailure(error);
                return;
            // Any non-zero kind turns the error into a PayErrorState posted to the view model.
            default:
                ((PaymentViewModel) this.receiver).postState(new PayErrorState(error, 2131952401, 2131952402));
                return;
        }
    }

    @Override
    public final void onSuccess(Object o) {
        switch (this.kind) {
            // The incoming value is ignored; the success value is fetched from the LazyHolder's
            // Provider at this point.
            case 0:
                ((Callback) this.receiver).onSuccess(((Provider) ((LazyHolder) this.payload).provider).get());
                return;
            default: {
                NextStep nextStep = (NextStep) o;
                // PollingResultNone ends the flow here: the bank is saved if it is a URI target,
                // then the default method is posted as selected.
                if (nextStep instanceof PollingResultNone) {
                    AppTarget target = (AppTarget) this.payload;
                    // Only UriTarget choices are stored; other targets skip saving but still reach
                    // the state post below.
                    if (target instanceof UriTarget) {
                        PaymentViewModel viewModel = (PaymentViewModel) this.receiver;
                        UriTarget bank = (UriTarget) target;
                        SharedPreferences sharedPreferences = viewModel.sharedPreferences;
                        // Remember the chosen bank for the next payment.
                        sharedPreferences.edit().putString("com.yandex.payment.LAST_USED_BANK_NAME", bank.name)
                                .putString("com.yandex.payment.LAST_USED_BANK_SCHEME", bank.scheme)
                                .putString("com.yandex.payment.LAST_USED_BANK_ICON_URI", bank.iconUri.toString())
                                .putString("com.yandex.payment.LAST_USED_BANK_WEB_CLIENT_URI", bank.webClientUri)
                                .putBoolean("com.yandex.payment.LAST_USED_BANK_IS_WEB_CLIENT_ACTIVE", bank.isWebClientActive).apply();
                    }
                    PaymentViewModel viewModel = (PaymentViewModel) this.receiver;
                    PaymentMethodId defaultMethod = PaymentMethodIds.DEFAULT;
                    int methodId = PaymentMethodIds.DEFAULT.value;
                    viewModel.postState(new BankSelectedState(methodId));
                } else if (nextStep instanceof ShowSbpOrWebBank) {
                    Function2 openBank = (Function2) this.extra;
                    ShowSbpOrWebBank showBank = (ShowSbpOrWebBank) nextStep;
                    openBank.invoke(showBank.uri, showBank.qrcId);
                }
                return;
            }
        }
    }
}
