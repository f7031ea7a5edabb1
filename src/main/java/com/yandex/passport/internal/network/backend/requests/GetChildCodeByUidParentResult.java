package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;

/**
 * The answer to a child code request by the parent's uid: the status, the authorization code and
 * how many seconds it lives (600 when the backend leaves it out).
 */
public class GetChildCodeByUidParentResult {
    public static final Companion Companion = new Companion();

    public final String status;
    public final String authorizationCode;
    public final int expiresIn;

    public GetChildCodeByUidParentResult(int seenMask, String status, String authorizationCode, int expiresIn) {
        if ((seenMask & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, GetChildCodeByUidParentResponseSerializer.INSTANCE.getDescriptor());
        }
        this.status = status;
        this.authorizationCode = authorizationCode;
        this.expiresIn = (seenMask & 4) == 0 ? 600 : expiresIn;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return GetChildCodeByUidParentResponseSerializer.INSTANCE;
        }
    }
}
