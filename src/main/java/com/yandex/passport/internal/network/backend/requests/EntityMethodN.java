package com.yandex.passport.internal.network.backend.requests;

/** The child code answer as GetChildCodeByUidParentResponseSerializer builds it. */
public final class EntityMethodN extends GetChildCodeByUidParentResult {
    public EntityMethodN(int seenMask, String status, String authorizationCode, int expiresIn) {
        super(seenMask, status, authorizationCode, expiresIn);
    }
}
