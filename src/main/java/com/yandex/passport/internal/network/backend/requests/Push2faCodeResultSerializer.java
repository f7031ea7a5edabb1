/*
 * Reads and writes the structure named GetPush2faCodeRequest.Result, which has a required status
 * string and an optional, nullable otp string, and produces SignInFailed instances. Decoding
 * records one bit per element seen in a presence mask and passes that mask, together with both
 * values, to the SignInFailed constructor. Encoding always writes status. It writes otp only when
 * otp is non-null or when the encoder asks for default values.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.util.CommonUtilsKt;

public final class Push2faCodeResultSerializer implements GeneratedSerializer {
    public static final Push2faCodeResultSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        Push2faCodeResultSerializer push2faCodeResultSerializer = new Push2faCodeResultSerializer();
        INSTANCE = push2faCodeResultSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.GetPush2faCodeRequest.Result", push2faCodeResultSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        // The true flag marks otp as optional in the descriptor; status was added with false and
        // stays required.
        pluginGeneratedSerialDescriptor.addElement("otp", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // otp uses the nullable wrapper of the string serializer, so an explicit JSON null is
        // accepted as well as a missing key.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull((Object) decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder a = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str = null;
        boolean z = true;
        int i = 0;
        Object obj = null;
        while (z) {
            // -1 ends the loop; indices 0 and 1 map to status and otp, and any other index throws
            // UnknownFieldException.
            int o = a.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (o != -1) {
                if (o == 0) {
                    str = a.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (o == 1) {
                    // Because this is decoded through the nullable path, obj can stay null even
                    // after bit 1 is set, for example when the input has an explicit otp null.
                    obj = a.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, obj);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(o);
                }
            } else {
                z = false;
            }
        }
        a.endStructure(pluginGeneratedSerialDescriptor);
        // Example: a body with only status gives mask 1 and a null otp; a body with both keys
        // gives mask 3.
        return new SignInFailed(i, str, (String) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SignInFailed signInFailed = (SignInFailed) obj;
        CommonUtilsKt.checkParameterNotNull((Object) encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull((Object) signInFailed, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder a = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        a.encodeStringElement(pluginGeneratedSerialDescriptor, 0, signInFailed.status);
        // Asks the encoder whether optional elements should be written even when they hold their
        // default value.
        boolean B = a.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String str = signInFailed.otp;
        // otp is skipped only when it is null and defaults are not wanted, so with defaults off a
        // null otp leaves only status in the output.
        if (B || str != null) {
            a.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        a.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
