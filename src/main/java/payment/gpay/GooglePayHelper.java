package payment.gpay;

import android.app.Activity;


import app.payment.PaymentErrorBase;

import app.util.Checks;
import app.util.CommonUtilsKt;


import java.util.ArrayList;

import payment.AllowedCardNetworks;
import payment.BillingConfig;

import paysdk.Callback;
import app.common.LibraryBuildConfig;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

/**
 * Wraps a wallet client created against the given activity and delivers at most one pending result
 * per callback.
 */
public final class GooglePayHelper {
    public static final ArrayList visaMasterCardIds;
    public static final ArrayList additionalTypeIds;
    public Callback callback;
    public final Activity activity;
    public final AllowedCardNetworks allowedCardTypes;
    public final BillingConfig paymentsApi;
    public final PaymentsClient paymentsClient;
    public final int requestCode;

    static {
        Checks.listOf(new String[]{"VISA", "MASTERCARD"});
        visaMasterCardIds = Checks.arrayListOf(new Integer[]{1, 2});
        Checks.arrayListOf(new Integer[]{1000, 5, 4});
        additionalTypeIds = Checks.arrayListOf(new Integer[]{1, 3, 9});
    }

    /**
     * config and allowedCardTypes are null-checked; activity and billingConfig are not, and a null
     * activity reaches the Google Pay client.
     */
    public GooglePayHelper(Activity activity, BillingConfig billingConfig, LibraryBuildConfig config, AllowedCardNetworks allowedCardTypes) {
        CommonUtilsKt.checkParameterNotNull((Object) config, "config");
        CommonUtilsKt.checkParameterNotNull((Object) allowedCardTypes, "gpayAllowedCardNetworks");
        this.activity = activity;
        this.paymentsApi = billingConfig;
        this.requestCode = 663;
        this.allowedCardTypes = allowedCardTypes;
        // Same environment choice as PaymentClientProvider: the test environment in test mode,
        // production otherwise.
        Wallet.WalletOptions options = new Wallet.WalletOptions.Builder()
                .setEnvironment(config.isTestMode() ? WalletConstants.ENVIRONMENT_TEST : WalletConstants.ENVIRONMENT_PRODUCTION)
                .build();
        // The client is made for the activity, where PaymentClientProvider uses a plain context.
        this.paymentsClient = Wallet.getPaymentsClient(activity, options);
    }

    // Hands the result to the pending callback once, then clears it.
    public final void deliverResult(PaymentErrorBase error) {
        Callback callback = this.callback;
        // A null error is forwarded as is. With no callback nothing is called, and a callback set
        // after delivery waits for the next call.
        if (callback != null) {
            callback.onResult(error);
        }
        this.callback = null;
    }
}
