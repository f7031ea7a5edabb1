/*
 * Holds the card binding state and publishes it through three LiveData streams. BindCardListener,
 * CardPaymentListener and ClearLoadingTask write payment results to resultLiveData and screen
 * events such as HideState and UrlState to eventLiveData, while updateIcon writes card-number
 * states to iconLiveData. updateIcon reads focusedField, enabled and binInfo, so callers set those
 * public fields before calling it.
 */
package app.payment.bind;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import payment.PaymentApi;
import app.observer.CardInputStatus;
import card.BinInfo;
import payment.CardBrand;
import payment.PlanPaymentMethod;
import payment.auth.DelegatingAuthCallback;

public final class BindCardViewModel extends ViewModel {

    /**
     * May stay null. updateIcon then posts entries with no amount or fee.
     */
    public BinInfo binInfo;

    /**
     * Fixed at construction. In updateIcon it chooses the message resource and whether binInfo
     * values are used for ordinals 2 and 3.
     */
    public final boolean enabled;

    /**
     * Handler on which BindCardListener posts the delayed ClearLoadingTask.
     */
    public final Handler handler;

    public final kotlin.jvm.functions.Function1 action;

    public final MutableLiveData resultLiveData;

    public final MutableLiveData iconLiveData;

    public final MutableLiveData eventLiveData;

    public String token;

    public PlanPaymentMethod session;

    public CardBrand cardBrand;

    /**
     * updateIcon switches on this field's ordinal, so reordering the CardInputStatus constants
     * changes which branch runs.
     */
    public CardInputStatus focusedField;

    public final PaymentApi paymentApi;

    public final BindCardInputController bindCardInputController;

    public final DelegatingAuthCallback paymentCallbacksHolder;

    public BindCardViewModel(PaymentApi paymentApi, DelegatingAuthCallback paymentCallbacksHolder, BindCardInputController bindCardInputController, boolean enabled, Handler handler, kotlin.jvm.functions.Function1 action) {
        this.paymentApi = paymentApi;
        this.paymentCallbacksHolder = paymentCallbacksHolder;
        this.bindCardInputController = bindCardInputController;
        this.enabled = enabled;
        this.handler = handler;
        this.action = action;
        this.resultLiveData = new MutableLiveData();
        this.iconLiveData = new MutableLiveData();
        this.eventLiveData = new MutableLiveData();
        this.cardBrand = CardBrand.Unknown;
        this.focusedField = CardInputStatus.CARD_NUMBER;

    }

    /**
     * Ordinal 0 posts the normal state and ordinal 1 posts the error state, both using the same
     * resource and no amounts. Any ordinal above 3 posts nothing and leaves iconLiveData
     * unchanged.
     */
    public final void updateIcon() {
        // branches follow the ordinal of the focused card input field
        switch (this.focusedField.ordinal()) {
            case 0: {
                this.iconLiveData.setValue(new CardNumberState(2131952229, (Double) null, (Double) null));
                break;
            }

            case 1: {
                this.iconLiveData.setValue(new CardNumberErrorState(2131952229, (Double) null, (Double) null));
                break;
            }

            case 2: {
                // When enabled is set, amount and fee come from binInfo, or stay null if binInfo
                // is null. When it is not set, a second resource is used with no amounts.
                this.iconLiveData.setValue(this.enabled
                        ? new CardNumberState(2131952319,
                                this.binInfo != null ? Double.valueOf(this.binInfo.amount) : null,
                                this.binInfo != null ? this.binInfo.fee : null)
                        : new CardNumberState(2131952228, (Double) null, (Double) null));
                break;
            }

            case 3: {
                // For example, when enabled is set and binInfo.error is false, the CardNumberState
                // carries binInfo's amount and fee. When error is true, a CardNumberErrorState
                // carries the same values. A null binInfo, or enabled being false, gives an error
                // state with no amounts.
                if (this.enabled) {
                    BinInfo info = this.binInfo;
                    if (info != null) {
                        if (!info.error) {
                                this.iconLiveData.setValue(new CardNumberState(2131952319, (Double)info.amount, (Double)info.fee));
                            } else {
                                this.iconLiveData.setValue(new CardNumberErrorState(2131952319, (Double)info.amount, (Double)info.fee));
                            }
                        } else {
                        this.iconLiveData.setValue(new CardNumberErrorState(2131952319, (Double)null, (Double)null));
                        }
                } else {
                    this.iconLiveData.setValue(new CardNumberErrorState(2131952228, (Double)null, (Double)null));
                }
                break;
            }
        }
    }
}
