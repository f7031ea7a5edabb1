/*
 * Serializer for PassportFlags, an object with a single required element named flags. Decoding
 * reads element indices until the decoder signals the end, decodes flags with the first child
 * serializer of PassportFlags, and records whether flags appeared. Encoding writes that one
 * element with the same serializer. The static instance and descriptor are shared by every caller.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.util.CommonUtilsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PassportSerializer implements GeneratedSerializer {

    public static final PassportSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor is built around it.
        PassportSerializer exPassportSerializer = new PassportSerializer();
        instance = exPassportSerializer;
        // The descriptor uses the serial name as written and declares one element. addElement with
        // false marks flags as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.ExperimentsRequest.Passport", exPassportSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("flags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Reuses the element serializer that PassportFlags keeps, so this list, decoding and
        // encoding all agree.
        return new KSerializer[]{PassportFlags.childSerializers[0]};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = PassportFlags.childSerializers;
        Object objDecodeSerializableElement = null;
        boolean decoding = true;
        int seenFields = 0;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that the structure has no
            // more elements.
            if (iDecodeElementIndex == -1) {
                decoding = false;
            } else {
                // Only index 0 is declared, so any other index throws UnknownFieldException.
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                // The previous value is passed back in, so a repeated flags key decodes against
                // it. seenFields becomes 1 once flags has been read.
                objDecodeSerializableElement = compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], objDecodeSerializableElement);
                seenFields = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // With no flags key, seenFields stays 0 and the element stays null, and PassportFlags
        // receives both values.
        return new PassportFlags(seenFields, (List) objDecodeSerializableElement);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PassportFlags exPassportFlags = (PassportFlags) obj;
        CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull(exPassportFlags, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes flags as element 0 through the same child serializer used for decoding.
        compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PassportFlags.childSerializers[0], exPassportFlags.flags);
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The type is not generic, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
