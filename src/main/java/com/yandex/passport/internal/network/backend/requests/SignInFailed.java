package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;

/**
 * The backend's answer to a push 2fa code request: status, and the one-time code when sent.
 */
public final class SignInFailed {
    public final String status;
    public final String otp;

    public SignInFailed(int seenFields, String status, String otp) {
        if (1 != (seenFields & 1)) {
            CommonUtilsKt.throwMissingSerialFields(seenFields, 1, Push2faCodeResultSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.otp = (seenFields & 2) == 0 ? null : otp;
    }
}
