/*
 * Converts WebAuthNAuthData to and from kotlinx.serialization form with one shared instance and a
 * five-element descriptor. Decoding gathers challenge, timeout, rpId, allowCredentials and
 * userVerification into locals in whatever order they arrive and records each as a bit. It then
 * hands the values and mask to the WebAuthNAuthData constructor, which rejects input lacking
 * challenge or rpId. Encoding writes the two required strings at their indices, and writes the
 * three optional fields only when present or when the encoder wants defaults.
 */
package com.yandex.passport.sloth.command.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class WebAuthNAuthDataSerializer implements GeneratedSerializer {
    public static final WebAuthNAuthDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WebAuthNAuthDataSerializer webAuthNAuthDataSerializer = new WebAuthNAuthDataSerializer();
        INSTANCE = webAuthNAuthDataSerializer;
        // Indices 0 to 4 registered here line up with the constructor's mask bits 1, 2, 4, 8 and
        // 16, and timeout, allowCredentials and userVerification are the optional ones.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.WebAuthNAuthData", webAuthNAuthDataSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("challenge", false);
        pluginGeneratedSerialDescriptor.addElement("timeout", true);
        pluginGeneratedSerialDescriptor.addElement("rpId", false);
        pluginGeneratedSerialDescriptor.addElement("allowCredentials", true);
        pluginGeneratedSerialDescriptor.addElement("userVerification", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // na.GeneratedSerializer
    public KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers;
        fieldSerializers = WebAuthNAuthData.fieldSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers are given in descriptor order, and the three optional elements are wrapped
        // by D2.h_2.G. The allowCredentials serializer comes from
        // WebAuthNAuthData.fieldSerializers slot 3.
        return new KSerializer[]{stringSerializer, D2.h_2.G(LongSerializer.INSTANCE), stringSerializer, D2.h_2.G(fieldSerializers[3]), D2.h_2.G(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        D5.a_2.n(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = WebAuthNAuthData.fieldSerializers;
        Long timeout = null;
        String challenge = null;
        String rpId = null;
        List allowCredentials = null;
        String userVerification = null;
        boolean reading = true;
        int mask = 0;
        // Each recognised index sets its bit, and the loop ends when decodeElementIndex returns
        // -1. A payload holding challenge, rpId and timeout yields 1 + 4 + 2 = 7, leaving
        // allowCredentials and userVerification null. An unknown index throws
        // UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                challenge = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                timeout = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, timeout);
                mask |= 2;
            } else if (index == 2) {
                rpId = composite.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                // Each list item is decoded by CredentialDescriptorSerializer, so an allowed
                // credential missing its id or type makes the whole decode fail.
                allowCredentials = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, fieldSerializers[3], allowCredentials);
                mask |= 8;
            } else if (index == 4) {
                userVerification = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, userVerification);
                mask |= 16;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new WebAuthNAuthData(mask, challenge, timeout, rpId, allowCredentials, userVerification);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        WebAuthNAuthData value = (WebAuthNAuthData) obj;
        D5.a_2.n(encoder, "encoder");
        D5.a_2.n(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, value.challenge);
        // timeout, allowCredentials and userVerification all follow the same rule. Each is written
        // when non-null or when shouldEncodeElementDefault is true. Otherwise it is omitted and
        // its bit stays clear on a later decode.
        boolean forceTimeout = composite.shouldEncodeElementDefault(serialDescriptor, 1);
        Long timeout = value.timeout;
        if (forceTimeout || timeout != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, timeout);
        }
        // rpId is required but sits at index 2, after the optional timeout, so it is written
        // between the optional fields.
        composite.encodeStringElement(serialDescriptor, 2, value.rpId);
        boolean forceAllowCredentials = composite.shouldEncodeElementDefault(serialDescriptor, 3);
        List allowCredentials = value.allowCredentials;
        if (forceAllowCredentials || allowCredentials != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, WebAuthNAuthData.fieldSerializers[3], allowCredentials);
        }
        boolean forceUserVerification = composite.shouldEncodeElementDefault(serialDescriptor, 4);
        String userVerification = value.userVerification;
        if (forceUserVerification || userVerification != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, userVerification);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override // na.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
