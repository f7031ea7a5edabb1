package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.entities.UserInfo;

import java.util.List;

import app.util.CommonUtilsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * The user info answer: the user info, the completion status, the family members, and the
 * client id and reset flag of the master token.
 */
public final class UserInfoResult {
    public static final UserInfoResultCompanion Companion = new UserInfoResultCompanion();
    public static final KSerializer[] serializers = {null, null, BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer()), null, null};

    public final UserInfo userInfo;
    public final CompleteStatus status;
    public final List members;
    public final String xTokenClientId;
    public final boolean xTokenNeedReset;

    /** Serialization constructor; bit 0 of seenFields says whether user_info was present. */
    public UserInfoResult(int seenFields, UserInfo userInfo, CompleteStatus status, List members, String xTokenClientId, boolean xTokenNeedReset) {
        if ((seenFields & 1) == 0) {
            CommonUtilsKt.throwMissingSerialFields(seenFields, 1, UserInfoResultSerializer.descriptor);
        }
        this.userInfo = userInfo;
        this.status = (seenFields & 2) == 0 ? null : status;
        this.members = (seenFields & 4) == 0 ? EmptyList.INSTANCE : members;
        this.xTokenClientId = (seenFields & 8) == 0 ? null : xTokenClientId;
        this.xTokenNeedReset = (seenFields & 16) != 0 && xTokenNeedReset;
    }
}
