/*
 * Holds the payment sheet's list of payment options and turns it into UI states and analytics
 * events. Callers replace the list through setMethods. Then showMethods or onRemoveRequested
 * builds either a SelectionState or the list of removable items, and hands it to a CallbackAdapter
 * callback through loadWithCallback. Selection results go to eventLiveData through setValue, so
 * these calls belong on the main thread, while chosen options are posted to UiEvent channels.
 * onStateChanged looks up the state's index in the current paymentOptions, so the index only
 * matches if the list has not been replaced since that state was built.
 */
package app.paymentsheet.ui;

import app.events.PaymentAction;
import payment.PaymentApi;
import kotlin.collections.CollectionsKt;
import app.payment.EventDispatcher;
import app.payment.EventReporter;
import app.payment.AppUtils;
import app.payment.PaymentConstants;
import app.net.FormBodyBuilder;
import app.payment4.CallbackAdapter;
import app.payment.EventFactory;
import app.util.CommonUtilsKt;

import payment.auth.UiEvent;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import payment.PlanPaymentMethod;
import payment.NewPaymentOption;
import payment.PaymentCardOption;
import payment.AbstractParcelable;

public final class PaymentMethodViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableLiveData eventLiveData;
    public final MutableLiveData stateLiveData;
    public final PaymentApi paymentApi;
    public final Handler handler;
    public final String clientSecret;
    public final FormBodyBuilder config;
    public final EventReporter eventReporter;
    public final ExecutorService executor;
    /**
     * setMethods replaces this list with a fresh copy instead of changing it in place. The other
     * methods read it by iteration or by index.
     */
    public ArrayList paymentOptions;

    public PaymentMethodViewModel(Application application,
                                  PaymentApi paymentApi,
                                  Handler handler,
                                  String clientSecret,
                                  FormBodyBuilder config,
                                  EventReporter eventReporter) {
        super(application);
        CommonUtilsKt.checkParameterNotNull(application, "application");
        CommonUtilsKt.checkParameterNotNull(paymentApi, "paymentApi");
        CommonUtilsKt.checkParameterNotNull(handler, "handler");
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");

        this.paymentApi = paymentApi;
        this.handler = handler;
        // clientSecret is not null-checked. When it is null, selectDefault skips both
        // default-selection events.
        this.clientSecret = clientSecret;
        this.config = config;
        this.eventReporter = eventReporter;
        this.stateLiveData = new MutableLiveData();
        this.eventLiveData = new MutableLiveData();
        this.executor = Executors.newSingleThreadExecutor();
        this.paymentOptions = new ArrayList();
    }

    /**
     * Returns the payment options that can be removed.
     */
    public final ArrayList getRemovableItems() {
        Iterable paymentOptions = this.paymentOptions;
        ArrayList output = new ArrayList();
        for (Object element : paymentOptions) {
            AbstractParcelable p = (AbstractParcelable) element;
            // A PlanPaymentMethod counts as removable only when its details are null, and any
            // other option only if it is a PaymentCardOption. For example, [card, plan with
            // details, new] yields [card].
            boolean removable =
                    (p instanceof PlanPaymentMethod ? ((PlanPaymentMethod) p).details == null : p instanceof PaymentCardOption);
            if (removable) {
                output.add(element);
            }
        }

        return output;
    }

    /**
     * Picks the default option, reports whether it was found and loads the options.
     */
    public final void selectDefault() {
        Iterable paymentOptions = this.paymentOptions;
        String clientSecret = this.clientSecret;
        // index tracks the position of the option being examined and is set to -1 when the
        // iterator runs out with no match.
        Integer index = 0;
        Iterator iterator = paymentOptions.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            Object next = iterator.next();
            AbstractParcelable option = (AbstractParcelable) next;
            // The new-payment entry is never treated as a match, even if its string form equals
            // clientSecret.
            boolean isNotNewOption = CommonUtilsKt.safeEquals(option, NewPaymentOption.INSTANCE) ^ true;
            // For example, with options [new, A, B] and clientSecret equal to B's string form, the
            // loop stops with index 2.
            boolean isMatch = isNotNewOption
                    && CommonUtilsKt.safeEquals(CommonUtilsKt.methodToString(option), clientSecret);
            if (isMatch) {
                break;
            }

            ++index;
        }

        // With no match, fall back to index 0 unless the list is empty or the first option is the new-payment entry, in
        // which case nothing is selected. For example, [card A, card B] gives 0 and [new, card A]
        // gives null.
        Integer selectedIndex = index != -1
                ? index
                : (!this.paymentOptions.isEmpty() && !CommonUtilsKt.safeEquals(CollectionsKt.first(this.paymentOptions), NewPaymentOption.INSTANCE)
                ? 0
                : null);

        // The option is read from the same list, so it is null exactly when selectedIndex is null.
        AbstractParcelable selectedOption = selectedIndex != null ? (AbstractParcelable) this.paymentOptions.get(selectedIndex) : null;
        // Report whether the requested default option was found
        if (clientSecret != null) {
            EventReporter reporter = this.eventReporter;
            // The success event needs the selected option's string to equal clientSecret. A
            // fallback to index 0 that does not match is reported as a failure.
            if (selectedOption != null && CommonUtilsKt.safeEquals(CommonUtilsKt.methodToString((AbstractParcelable) selectedOption), clientSecret)) {
                PaymentAction eventType = EventFactory.withStringParam(
                        "value",
                        clientSecret,
                        "default_payment_option_selected"
                );

                ((EventDispatcher) reporter).dispatchEvent(eventType);
            } else {
                PaymentAction eventType = EventFactory.withStringParam(
                        "value",
                        clientSecret,
                        "default_payment_option_selection_failed"
                );

                ((EventDispatcher) reporter).dispatchEvent(eventType);
            }
        }

        // hasSavedMethods is true when at least one option is removable. The options go through
        // AppUtils.toWrappedList before they reach the state.
        SelectionState state = new SelectionState(
                AppUtils.toWrappedList(this.paymentOptions, false, 2),
                selectedIndex,
                !this.getRemovableItems().isEmpty());
        // The callback receives both the new state and this view model, and loadWithCallback
        // drives it with paymentApi and state.items.
        CallbackAdapter callback = new CallbackAdapter.SelectionCallback(state, this);
        CommonUtilsKt.loadWithCallback(this.paymentApi, state.items, callback);
    }

    /** The payment options, as the sheet's loaders read and replace them. */
    public final java.util.List getMethods() {
        // Returns the live list, not a copy, so any change a caller makes to it is seen by the
        // selection methods.
        return this.paymentOptions;
    }

    public final void setMethods(java.util.List methods) {
        // Copying means later edits to the caller's list do not reach this view model. A null
        // argument makes the ArrayList constructor throw.
        this.paymentOptions = new ArrayList(methods);
    }

    /** Shows the options to choose from, with the default one picked. */
    public final void showMethods() {
        this.selectDefault();
    }

    /**
     * Payment option selection.
     */
    public final void selectMethod(AbstractParcelable option, boolean enabled) {
        // The analytics event is sent first, for every option including the new-payment entry.
        PaymentAction event = EventFactory.paymentMethodSelected(CommonUtilsKt.methodToString(option), enabled);
        EventReporter reporter = this.eventReporter;
        ((EventDispatcher) reporter).dispatchEvent(event);

        // Choosing the new-payment entry only publishes a SelectionChangedState carrying enabled.
        // Any other option is posted to UiEvent.instance instead.
        if (option instanceof NewPaymentOption) {
            this.eventLiveData.setValue(new SelectionChangedState(enabled));
        } else {
            UiEvent.instance.postValue(option);
        }
    }

    public final void onStateChanged(SelectionState event) {
        CommonUtilsKt.checkParameterNotNull(event, "state");
        MutableLiveData liveData = this.eventLiveData;
        // setValue delivers the state synchronously, which LiveData allows only on the main
        // thread.
        liveData.setValue(event);

        AbstractParcelable selectedOption = null;
        // With no selected index the option stays null, and null is not a NewPaymentOption, so
        // null is posted to tagE.
        if (event.selectedIndex != null) {
            int x = event.selectedIndex.intValue();
            selectedOption = (AbstractParcelable) this.paymentOptions.get(x);
        }

        if (!(selectedOption instanceof NewPaymentOption)) {
            UiEvent.tagE.postValue(selectedOption);
        }
    }

    /**
     * Loads the removable options, or falls back to selecting an option.
     */
    public final void onRemoveRequested() {
        // There are three cases. Removable items are wrapped and loaded through ItemsCallback. A
        // single option with nothing removable is selected directly with enabled false. Otherwise
        // the default-selection flow runs. For example, [new] alone goes to selectMethod and
        // yields SelectionChangedState(false), while [] goes to selectDefault.
        ArrayList removableItems = getRemovableItems();
        ArrayList removableWrapped = AppUtils.toWrappedList(removableItems, true, 1);
        if (!removableItems.isEmpty()) {
            CallbackAdapter callback = new CallbackAdapter.ItemsCallback(
                    this,
                    removableWrapped);
            CommonUtilsKt.loadWithCallback(this.paymentApi, removableWrapped, callback);
        } else if (this.paymentOptions.size() == 1) {
            this.selectMethod(
                    (AbstractParcelable) CollectionsKt.first(this.paymentOptions), false);
        } else {
            this.selectDefault();
        }
    }
}
