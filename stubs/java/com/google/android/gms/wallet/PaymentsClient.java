// Stand-in for outside code: the Google Pay client of the Play services wallet library, which
// the registries this build reaches do not serve. It keeps what it was made with.
package com.google.android.gms.wallet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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

    /**
     * Asks Google Pay for the payment data of the request. Google Pay needs Play services, which
     * this build does not have, so the task ends with API_NOT_CONNECTED.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
}
