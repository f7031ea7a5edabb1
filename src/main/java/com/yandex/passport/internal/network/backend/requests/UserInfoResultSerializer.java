/*
 * kotlinx.serialization serializer for UserInfoResult, registered under the serial name ending
 * GetUserInfoRequest.Result with five elements. Their positions 0 to 4 tie the descriptor,
 * childSerializers, deserialize and serialize together. deserialize reads elements in any order
 * and records each one seen as a bit in a mask passed to the UserInfoResult constructor. serialize
 * always writes user_info, and writes the other four only when they differ from their defaults or
 * the format asks for defaults.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlin.collections.EmptyList;
import com.yandex.passport.internal.entities.UserInfo;
import com.yandex.passport.internal.entities.UserInfoSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.util.CommonUtilsKt;

public final class UserInfoResultSerializer implements GeneratedSerializer {
    public static final UserInfoResultSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserInfoResultSerializer userInfoResultSerializer = new UserInfoResultSerializer();
        instance = userInfoResultSerializer;
        // The descriptor references this instance and declares 5 elements. addElement order fixes
        // each element's index; false marks user_info as required and true marks the rest
        // optional. Reordering here means renumbering both loops, the bits and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.GetUserInfoRequest.Result", userInfoResultSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("user_info", false);
        pluginGeneratedSerialDescriptor.addElement("complete_status", true);
        pluginGeneratedSerialDescriptor.addElement("members", true);
        pluginGeneratedSerialDescriptor.addElement("x_token_client_id", true);
        pluginGeneratedSerialDescriptor.addElement("x_token_need_reset", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index-aligned with the descriptor: complete_status and x_token_client_id are wrapped as
        // nullable, and members reuses the list serializer held in UserInfoResult.serializers[2].
        return new KSerializer[]{UserInfoSerializer.instance, BuiltinSerializersKt.getNullable(CompleteStatusSerializer.instance), UserInfoResult.serializers[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder decodeMarkNullable = decoder.beginStructure(desc);
        KSerializer[] serializers = UserInfoResult.serializers;
        boolean reading = true;
        boolean xTokenNeedReset = false;
        // The seenFields bits are user_info 1, complete_status 2, members 4, x_token_client_id 8
        // and x_token_need_reset 16. Input with only user_info and x_token_need_reset yields 1 |
        // 16 = 17.
        int seenFields = 0;
        Object userInfo = null;
        Object status = null;
        Object members = null;
        Object xTokenClientId = null;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop. Any other index outside 0 to 4 is rejected with UnknownFieldException.
            int index = decodeMarkNullable.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed back in, so a repeated key is decoded with the
                // earlier result as its old value.
                userInfo = decodeMarkNullable.decodeSerializableElement(desc, 0, UserInfoSerializer.instance, userInfo);
                seenFields |= 1;
            } else if (index == 1) {
                status = decodeMarkNullable.decodeNullableSerializableElement(desc, 1, CompleteStatusSerializer.instance, status);
                seenFields |= 2;
            } else if (index == 2) {
                members = decodeMarkNullable.decodeSerializableElement(desc, 2, serializers[2], members);
                seenFields |= 4;
            } else if (index == 3) {
                xTokenClientId = decodeMarkNullable.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, xTokenClientId);
                seenFields |= 8;
            } else if (index != 4) {
                throw new UnknownFieldException(index);
            } else {
                // An absent x_token_need_reset leaves the false set above, and its bit 16 stays
                // clear.
                xTokenNeedReset = decodeMarkNullable.decodeBooleanElement(desc, 4);
                seenFields |= 16;
            }
        }
        // endStructure must follow the loop before the result is built.
        decodeMarkNullable.endStructure(desc);
        return new UserInfoResult(seenFields, (UserInfo) userInfo, (CompleteStatus) status, (List) members, (String) xTokenClientId, xTokenNeedReset);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object input) {
        UserInfoResult value = (UserInfoResult) input;
        CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder decodeMarkNullable = encoder.beginStructure(desc);
        UserInfoResultCompanion unused = UserInfoResult.Companion;
        decodeMarkNullable.encodeSerializableElement(desc, 0, UserInfoSerializer.instance, value.userInfo);
        // Each optional element is skipped when it equals its default, unless
        // shouldEncodeElementDefault asks for defaults. The defaults are null for status and
        // x_token_client_id, EmptyList for members and false for x_token_need_reset.
        if (decodeMarkNullable.shouldEncodeElementDefault(desc, 1) || value.status != null) {
            decodeMarkNullable.encodeNullableSerializableElement(desc, 1, CompleteStatusSerializer.instance, value.status);
        }
        if (decodeMarkNullable.shouldEncodeElementDefault(desc, 2) || !CommonUtilsKt.safeEquals(value.members, EmptyList.INSTANCE)) {
            decodeMarkNullable.encodeSerializableElement(desc, 2, UserInfoResult.serializers[2], value.members);
        }
        if (decodeMarkNullable.shouldEncodeElementDefault(desc, 3) || value.xTokenClientId != null) {
            decodeMarkNullable.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.xTokenClientId);
        }
        if (decodeMarkNullable.shouldEncodeElementDefault(desc, 4) || value.xTokenNeedReset) {
            decodeMarkNullable.encodeBooleanElement(desc, 4, value.xTokenNeedReset);
        }
        decodeMarkNullable.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // UserInfoResult has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
