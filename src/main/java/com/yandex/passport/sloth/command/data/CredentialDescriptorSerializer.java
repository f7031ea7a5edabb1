/*
 * Converts CredentialDescriptor to and from kotlinx.serialization form through one shared instance
 * and a three-element descriptor. Decoding walks the elements in whatever order the decoder
 * reports them and records each one seen as a bit. It then hands the bits to the
 * CredentialDescriptor constructor, which rejects input lacking id or type. Encoding writes id and
 * type unconditionally and transports only when needed, so a value that is decoded and encoded
 * again keeps the same shape.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class CredentialDescriptorSerializer implements GeneratedSerializer {
    public static final CredentialDescriptorSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CredentialDescriptorSerializer credentialDescriptorSerializer = new CredentialDescriptorSerializer();
        INSTANCE = credentialDescriptorSerializer;
        // The element indices 0, 1 and 2 set here must match the index branches and bit positions
        // in deserialize and serialize. The second addElement argument marks only transports as
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.CredentialDescriptor", credentialDescriptorSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("transports", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // na.GeneratedSerializer
    public KSerializer[] childSerializers() {
        KSerializer transportsSerializer = D2.h_2.G(CredentialDescriptor.fieldSerializers[2]);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, transportsSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        D5.a_2.n(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = CredentialDescriptor.fieldSerializers;
        List transports = null;
        int mask = 0;
        String id = null;
        boolean reading = true;
        String type = null;
        // Loops until decodeElementIndex reports -1, and each recognised index stores its value
        // and ORs in its bit (1, 2 or 4). A payload holding only id and transports yields mask 5,
        // which the constructor rejects because type is missing. An index above 2 throws
        // UnknownFieldException, and a repeated key overwrites the earlier value.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                type = composite.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                transports = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, fieldSerializers[2], transports);
                mask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the instance is built, so a missing required field fails
        // only after the whole object has been read.
        composite.endStructure(serialDescriptor);
        return new CredentialDescriptor(mask, id, type, transports);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        CredentialDescriptor value = (CredentialDescriptor) obj;
        D5.a_2.n(encoder, "encoder");
        D5.a_2.n(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, value.id);
        composite.encodeStringElement(serialDescriptor, 1, value.type);
        // A null transports list is left out unless the encoder asks for default values to be
        // written. This matches the decoder, which leaves bit 4 clear when transports is absent,
        // so the constructor sets it to null.
        boolean forceTransports = composite.shouldEncodeElementDefault(serialDescriptor, 2);
        List transports = value.transports;
        if (forceTransports || transports != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, CredentialDescriptor.fieldSerializers[2], transports);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override // na.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
