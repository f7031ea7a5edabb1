/*
 * Converts FinishWithItemData to and from kotlinx.serialization form with one shared instance and
 * a two-element descriptor. The two elements are a mandatory item string and an optional, nullable
 * params string. deserialize collects the elements into locals and a presence mask and passes them
 * to the FinishWithItemData constructor. serialize writes item first and then params when needed.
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

public final class FinishWithItemDataSerializer implements GeneratedSerializer {
    public static final FinishWithItemDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FinishWithItemDataSerializer finishWithItemDataSerializer = new FinishWithItemDataSerializer();
        INSTANCE = finishWithItemDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.FinishWithItemData", finishWithItemDataSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("item", false);
        // Index 0 (item) is non-optional and index 1 (params) is optional, and the decode branches
        // and mask bits 1 and 2 rely on these indices.
        pluginGeneratedSerialDescriptor.addElement("params", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // na.GeneratedSerializer
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the descriptor: a plain string serializer for item, then the params string
        // serializer wrapped by D2.h_2.G.
        return new KSerializer[]{stringSerializer, D2.h_2.G(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        D5.a_2.n(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String params = null;
        String item = null;
        boolean reading = true;
        int mask = 0;
        // Reads until decodeElementIndex returns -1, with item setting bit 1 and params setting
        // bit 2. A payload with only item yields mask 1 and leaves params null. Any other index
        // throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                item = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // params is decoded as nullable, so an explicit null in the input still sets bit 2
                // while the value stays null.
                params = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, params);
                mask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new FinishWithItemData(mask, item, params);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        FinishWithItemData value = (FinishWithItemData) obj;
        D5.a_2.n(encoder, "encoder");
        D5.a_2.n(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, value.item);
        // params is emitted when it is non-null or when shouldEncodeElementDefault says defaults
        // must be written. Otherwise it is omitted, and a later decode leaves bit 2 clear.
        boolean forceParams = composite.shouldEncodeElementDefault(serialDescriptor, 1);
        String params = value.params;
        if (forceParams || params != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, params);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override // na.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
