/*
 * Holds the request used for SMS code verification, typed as
 * ClientOrMasterTokenByMasterTokenRequest, together with a DomikErrorMatchers stored as
 * ErrorMatchers and a Function1, beside the inherited progress and task state.
 */
package com.yandex.passport.internal.interaction;

import kotlin.jvm.functions.Function1;

import com.yandex.passport.internal.network.backend.requests.ClientOrMasterTokenByMasterTokenRequest;
import com.yandex.passport.internal.ui.ErrorMatchers;
import com.yandex.passport.internal.ui.domik.DomikErrorMatchers;

public final class SmsCodeVerificationInteraction extends BaseInteraction {
    public final ClientOrMasterTokenByMasterTokenRequest request;
    public final ErrorMatchers router;
    public final Function1 verificationCallback;

    /**
     * Only the request is passed to D5.a_2.n with its name; function1 is kept as
     * verificationCallback.
     */
    public SmsCodeVerificationInteraction(ClientOrMasterTokenByMasterTokenRequest smsCodeVerificationRequest, DomikErrorMatchers router2, Function1 function1) {
        D5.a_2.n(smsCodeVerificationRequest, "smsCodeVerificationRequest");
        this.request = smsCodeVerificationRequest;
        this.router = router2;
        this.verificationCallback = function1;
    }
}
