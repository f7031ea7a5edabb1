package payment.gpay;

import android.app.Activity;

import app.observer.PaymentActivity;

import app.payment.PaymentErrorBase;

import app.util.Checks;
import app.util.CommonUtilsKt;

import gms.ApiDescriptor;
import gms.ApiSettings;

import java.util.ArrayList;

import payment.AllowedCardNetworks;
import payment.BillingConfig;

import paysdk.Callback;
import app.common.LibraryBuildConfig;

import wallet.WalletApi;
import wallet.WalletClient;
import wallet.WalletOptions;

import walletconfig.ApiVersion;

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
    public final WalletClient paymentsClient;
    public final int requestCode;

    static {
        Checks.listOf(new String[]{"VISA", "MASTERCARD"});
        visaMasterCardIds = Checks.arrayListOf(new Integer[]{1, 2});
        Checks.arrayListOf(new Integer[]{1000, 5, 4});
        additionalTypeIds = Checks.arrayListOf(new Integer[]{1, 3, 9});
    }

    /**
     * config and allowedCardTypes are null-checked; activity and billingConfig are not, and a null
     * activity reaches the WalletClient constructor.
     */
    public GooglePayHelper(PaymentActivity activity, BillingConfig billingConfig, LibraryBuildConfig config, AllowedCardNetworks allowedCardTypes) {
        CommonUtilsKt.checkParameterNotNull((Object) config, "config");
        CommonUtilsKt.checkParameterNotNull((Object) allowedCardTypes, "gpayAllowedCardNetworks");
        this.activity = activity;
        this.paymentsApi = billingConfig;
        this.requestCode = 663;
        this.allowedCardTypes = allowedCardTypes;
        ApiVersion apiVersion = new ApiVersion();
        // Same environment choice as PaymentClientProvider: 3 in test mode, 1 otherwise.
        apiVersion.setEnvironment(config.isTestMode() ? 3 : 1);
        WalletOptions options = new WalletOptions(apiVersion);
        ApiSettings settings = ApiSettings.DEFAULT;
        ApiDescriptor api = WalletApi.API;
        // The activity fills both the context and the second argument, where PaymentClientProvider
        // passes null.
        this.paymentsClient = new WalletClient(activity, activity, api, options, settings);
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
