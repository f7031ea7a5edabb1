/*
 * Turns a SingleErrorResponse into three serialized fields and back. Index 0 is the error code,
 * index 1 the optional description and index 2 the optional request id. The static descriptor,
 * childSerializers, deserialize and serialize all use the same index order. deserialize collects
 * each field into a slot by its index and records a presence bit for it. It then hands the mask
 * and the slots to the constructor.
 */
package com.yandex.passport.common.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of SingleErrorResponse: "error" (required), "error_description" and "request_id".
 */
public final class SingleErrorResponseSerializers implements GeneratedSerializer {
    public static final SingleErrorResponseSerializers serializer = new SingleErrorResponseSerializers();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 3 is the element count. It must match the addElement calls, the values array and the
        // bound of 2 checked in deserialize.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.passport.common.network.SingleErrorResponse", serializer, 3);
        desc.addElement("error", false);
        // The serialized names differ from the object's fields: error_description is stored in
        // description and request_id in requestId, as serialize shows.
        desc.addElement("error_description", true);
        desc.addElement("request_id", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer optionalString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The code at index 0 is decoded by the serializer SingleErrorResponse keeps at
        // serializers[0]. The other two fields share a nullable string serializer.
        return new KSerializer[]{SingleErrorResponse.serializers[0], optionalString, optionalString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        Object[] values = new Object[3];
        int seen = 0;
        // Fields may come in any order. -1 (DECODE_DONE) ends the loop.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            // Any index other than 0 to 2 is not declared in the descriptor and fails as an
            // unknown field.
            if (index < 0 || index > 2) {
                throw new UnknownFieldException(index);
            }
            values[index] = composite.decodeSerializableElement(descriptor, index, children[index], values[index]);
            // This is the presence mask. For example, error plus request_id gives 0b101 = 5.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        // The cast at index 0 relies on that child serializer yielding a BackendError. Fields that
        // never arrived are passed as null.
        return new SingleErrorResponse(seen, (BackendError) values[0], (String) values[1], (String) values[2]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SingleErrorResponse response = (SingleErrorResponse) value;
        KSerializer[] children = childSerializers();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // error uses the non-null encoder. The description and request id may be null.
        composite.encodeSerializableElement(descriptor, 0, children[0], response.error);
        composite.encodeNullableSerializableElement(descriptor, 1, children[1], response.description);
        composite.encodeNullableSerializableElement(descriptor, 2, children[2], response.requestId);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
