// Stand-in for outside code: the Google Pay (Play services wallet) entry point the app calls.
// The wallet library is not served by the registries this build reaches; only the members the
// app calls are here, written from those calls.
package com.google.android.gms.wallet;

import android.content.Context;

/**
 * Makes the Google Pay client for an activity or a context with the chosen options.
 */
public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient();
    }

    /**
     * The client's options: the Google Pay environment (WalletConstants.ENVIRONMENT_PRODUCTION
     * or ENVIRONMENT_TEST), which nothing here reads.
     */
    public static final class WalletOptions {
        private WalletOptions() {
        }

        public static final class Builder {
            public Builder setEnvironment(int environment) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
