package com.yandex.passport.internal.network.backend.requests;

/**
 * The backend's answer to a code request (GetCodeResponseSerializer): its status, the code and how
 * many seconds the code lives, which AuthorizationCodeResult keeps as its id.
 */
public final class CodeResult {
    public static final GetCodeSerializerHolder Companion = new GetCodeSerializerHolder();

    public final String status;
    public final String code;
    public final int expiresIn;
    public final int id;

    public CodeResult(int seenMask, String status, String code, int expiresIn) {
        if ((seenMask & 7) != 7) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 7, GetCodeResponseSerializer.descriptor);
        }
        this.status = status;
        this.code = code;
        this.expiresIn = expiresIn;
        this.id = expiresIn;
    }
}
