/*
 * Serializes StatusResult4, a value whose only element is the required string "status". The static
 * block builds the one-element descriptor around the shared instance. deserialize loops over
 * element indexes, keeps the string and a seen-mask, and passes both to the StatusResult4
 * constructor. serialize writes the status as element 0 between beginStructure and endStructure.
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
 * Serializer of StatusResult4: one required "status".
 */
public final class StatusResultSerializer2 implements GeneratedSerializer {
    /**
     * Declared before the static block, so instance is already set when the descriptor is created
     * with it.
     */
    public static final StatusResultSerializer2 instance = new StatusResultSerializer2();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.StatusResult4", instance, 1);
        // The false flag says the element is not optional; the descriptor is also what encoders
        // and decoders use to map index 0 to the "status" key.
        desc.addElement("status", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        String status = null;
        int seen = 0;
        // Reading stops at -1; index 0 is the only known element, and anything else ends the
        // decode with UnknownFieldException.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    status = composite.decodeStringElement(descriptor, 0);
                    // Example: a body with status gives seen = 1, while an empty object leaves
                    // seen = 0 and status null.
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new StatusResult4(seen, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StatusResult4 result = (StatusResult4) value;
        KSerializer[] children = childSerializers();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, result.status);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
