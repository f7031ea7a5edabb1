package payment.gpay;

import android.content.Context;

import app.util.CommonUtilsKt;

import gms.ApiDescriptor;
import gms.ApiSettings;

import app.common.LibraryBuildConfig;

import wallet.WalletApi;
import wallet.WalletClient;
import wallet.WalletOptions;

import walletconfig.ApiVersion;

public final class PaymentClientProvider {
    public final WalletClient client;
    public final Context context;

    /**
     * Only context is null-checked; client is stored as given.
     */
    public PaymentClientProvider(Context context, WalletClient client) {
        CommonUtilsKt.checkParameterNotNull((Object) context, "context");
        this.context = context;
        this.client = client;
    }

    // Builds the wallet client with the environment selected by the config.
    private static WalletClient createClient(Context context, LibraryBuildConfig config) {
        CommonUtilsKt.checkParameterNotNull((Object) context, "context");
        CommonUtilsKt.checkParameterNotNull((Object) config, "config");
        ApiVersion apiVersion = new ApiVersion();
        // Test mode picks environment 3, otherwise 1; GooglePayHelper uses the same mapping.
        apiVersion.setEnvironment(config.isTestMode() ? 3 : 1);
        WalletOptions options = new WalletOptions(apiVersion);
        ApiSettings settings = ApiSettings.DEFAULT;
        ApiDescriptor api = WalletApi.API;
        // Null goes where GooglePayHelper passes its activity, so this client is built on a plain
        // context.
        return new WalletClient(context, null, api, options, settings);
    }

    /**
     * createClient checks context before the other constructor runs, so a null context fails there
     * first.
     */
    public PaymentClientProvider(Context context, LibraryBuildConfig config) {
        this(context, createClient(context, config));
    }
}
