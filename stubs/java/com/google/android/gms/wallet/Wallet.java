// Stand-in for outside code: the Google Pay (Play services wallet) entry point the app calls.
// The wallet library is not served by the registries this build reaches; only the members the
// app calls are here, written from those calls.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Context;

/**
 * Makes the Google Pay client for an activity or a context with the chosen options.
 */
public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(context, options);
    }

    /**
     * The client's options: the Google Pay environment (WalletConstants.ENVIRONMENT_PRODUCTION
     * or ENVIRONMENT_TEST).
     */
    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this.environment);
            }
        }
    }
}
