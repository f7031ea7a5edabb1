/*
 * Converts Experiment to and from kotlinx.serialization's structured form. Deserialization reads
 * the handler string and the passport object (the latter built by PassportSerializer) in any
 * order, records each index in a bitmask and hands the values and mask to Experiment's
 * constructor. Serialization writes both elements in index order.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of Experiment: "handler" and "passport", both required.
 */
public final class ExperimentSerializer implements GeneratedSerializer {
    public static final ExperimentSerializer INSTANCE = new ExperimentSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // There are two elements, indexed in the order they are added: handler is 0 and passport
        // is 1.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.Experiment", INSTANCE, 2);
        desc.addElement("handler", false);
        desc.addElement("passport", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indexes; index 1 delegates to PassportSerializer's shared
        // instance.
        return new KSerializer[]{StringSerializer.INSTANCE, PassportSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        // Both stay null if the input lacks them, and the mask tells the constructor which ones
        // were read.
        String handler = null;
        Object passport = null;
        int seen = 0;
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    handler = composite.decodeStringElement(descriptor, 0);
                    // Bit 1 << index is set per element: both elements give 3, and handler alone
                    // gives 1.
                    seen |= 1;
                    break;
                case 1:
                    // The passport object is decoded through PassportSerializer, with any earlier
                    // value passed in as the previous one.
                    passport = composite.decodeNullableSerializableElement(descriptor, 1, children[1], passport);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The passport value is cast to PassportFlags, the type Experiment's constructor takes.
        return new Experiment(seen, handler, (PassportFlags) passport);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Experiment result = (Experiment) value;
        KSerializer[] children = childSerializers();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, result.handler);
        // passport is written through the nullable path, using the same child serializer that
        // reads it.
        composite.encodeNullableSerializableElement(descriptor, 1, children[1], result.passport);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Experiment is not generic, so no type parameter serializers exist.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
