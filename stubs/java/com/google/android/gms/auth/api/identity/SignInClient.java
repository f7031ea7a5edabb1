// Stand-in for outside code: the identity API's sign-in client (play-services-auth, not served by
// the registries this build reaches); only the members the app calls are here.
package com.google.android.gms.auth.api.identity;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * The phone number hint's client. Without Play services' identity service there is no hint screen,
 * so no result ever carries a number: reading one fails with API_NOT_CONNECTED, as the API does
 * when its service cannot be reached.
 */
public final class SignInClient {
    public final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        throw new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }
}
