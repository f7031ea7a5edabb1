package app.di;

import android.content.Context;

import config.PaymentConfig;

import payment.ByPassword;
import payment.ConsoleLoggingMode;
import payment.Environment;
import payment.GetAuthorizationUrlUseCase;

/**
 * What the payment SDK is set up with, as its DI providers (SwitchProvider, AnalyticsProvider,
 * BackendProvider, ServiceProvider) read it: the application context, the merchant and the payer,
 * the SDK's configuration, the backend environment, the console logging mode and the API key.
 */
public final class AppModule {
    public final Context context;
    public final ByPassword merchant;
    public final GetAuthorizationUrlUseCase payer;
    public final PaymentConfig paymentConfig;
    public final Environment environment;
    public final ConsoleLoggingMode consoleLoggingMode;
    public final String apiKey;

    public AppModule(Context context, ByPassword merchant, GetAuthorizationUrlUseCase payer, PaymentConfig paymentConfig,
            Environment environment, ConsoleLoggingMode consoleLoggingMode, String apiKey) {
        this.context = context;
        this.merchant = merchant;
        this.payer = payer;
        this.paymentConfig = paymentConfig;
        this.environment = environment;
        this.consoleLoggingMode = consoleLoggingMode;
        this.apiKey = apiKey;
    }
}
