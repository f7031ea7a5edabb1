package app.common;

import com.yandex.payment.sdk.R;

import payment.Environment;

/**
 * Build settings of the payment SDK for one environment: the backend base URL, taken from the
 * "payment.base_url" setting, and the raw resource that holds the public key card data is
 * encrypted with.
 */
public final class LibraryBuildConfig {
    public static final String BASE_URL_SETTING = "payment.base_url";

    public final Environment environment;
    public final int keyId = R.raw.paysdk_card_public_key;

    public LibraryBuildConfig(Environment environment) {
        this.environment = environment;
    }

    public String baseUrl() {
        return System.getProperty(BASE_URL_SETTING);
    }

    public boolean isTestMode() {
        return this.environment.isTestEnvironment;
    }
}
