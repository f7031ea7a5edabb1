package payment.gpay;

import android.content.Context;

import app.util.CommonUtilsKt;


import app.common.LibraryBuildConfig;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

public final class PaymentClientProvider {
    public final PaymentsClient client;
    public final Context context;

    /**
     * Only context is null-checked; client is stored as given.
     */
    public PaymentClientProvider(Context context, PaymentsClient client) {
        CommonUtilsKt.checkParameterNotNull((Object) context, "context");
        this.context = context;
        this.client = client;
    }

    // Builds the wallet client with the environment selected by the config.
    private static PaymentsClient createClient(Context context, LibraryBuildConfig config) {
        CommonUtilsKt.checkParameterNotNull((Object) context, "context");
        CommonUtilsKt.checkParameterNotNull((Object) config, "config");
        // Test mode picks the test environment, otherwise production; GooglePayHelper uses the
        // same mapping.
        Wallet.WalletOptions options = new Wallet.WalletOptions.Builder()
                .setEnvironment(config.isTestMode() ? WalletConstants.ENVIRONMENT_TEST : WalletConstants.ENVIRONMENT_PRODUCTION)
                .build();
        // This client is built on a plain context, where GooglePayHelper uses its activity.
        return Wallet.getPaymentsClient(context, options);
    }

    /**
     * createClient checks context before the other constructor runs, so a null context fails there
     * first.
     */
    public PaymentClientProvider(Context context, LibraryBuildConfig config) {
        this(context, createClient(context, config));
    }
}
