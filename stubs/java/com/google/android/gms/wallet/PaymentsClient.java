// Stand-in for outside code: the Google Pay client of the Play services wallet library, which
// the registries this build reaches do not serve.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The Google Pay client.
 */
public final class PaymentsClient {
    PaymentsClient() {
    }

    /**
     * Asks Google Pay for the payment data of the request. Google Pay needs Play services, which
     * this build does not have, so the task ends with API_NOT_CONNECTED.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
}
