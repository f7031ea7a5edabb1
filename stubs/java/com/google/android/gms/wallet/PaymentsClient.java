// Stand-in for outside code: the Google Pay client of the Play services wallet library, which
// the registries this build reaches do not serve. It keeps what it was made with.
package com.google.android.gms.wallet;

import android.content.Context;

/**
 * The Google Pay client of one context, in the environment its options name.
 */
public final class PaymentsClient {
    public final Context context;
    public final Wallet.WalletOptions options;

    PaymentsClient(Context context, Wallet.WalletOptions options) {
        this.context = context;
        this.options = options;
    }
}
