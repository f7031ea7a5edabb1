/*
 * Turns a PhraseTraceErrorResponse into its four serialized fields and back. The static block
 * builds the descriptor once and names the fields at indexes 0 to 3. Only status is marked as not
 * optional. childSerializers gives one serializer per index, and deserialize and serialize both
 * walk those same indexes. The descriptor order, the child array, the values array and the
 * constructor arguments must therefore stay in step.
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
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of PhraseTraceErrorResponse: "status" (required), "phrase", "trace" and "request_id".
 */
public final class PhraseTraceErrorResponseSerializers implements GeneratedSerializer {
    public static final PhraseTraceErrorResponseSerializers serializer = new PhraseTraceErrorResponseSerializers();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 4 is the element count. It must match the addElement calls below, the size of the
        // values array and the upper bound checked in deserialize.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.passport.common.network.PhraseTraceErrorResponse", serializer, 4);
        desc.addElement("status", false);
        desc.addElement("phrase", true);
        desc.addElement("trace", true);
        desc.addElement("request_id", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three optional fields share one nullable string serializer. A JSON null decodes to
        // null, and a field that never arrives leaves its slot null.
        KSerializer optionalString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // status is read as a raw JSON object and is not parsed further here.
        return new KSerializer[]{JsonObjectSerializer.INSTANCE, optionalString, optionalString, optionalString};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        Object[] values = new Object[4];
        int seen = 0;
        // Fields may arrive in any order. decodeElementIndex returns -1 (DECODE_DONE) once the
        // structure ends, which stops the loop.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            // Any other index outside 0 to 3 is not in the descriptor and is rejected as an
            // unknown field.
            if (index < 0 || index > 3) {
                throw new UnknownFieldException(index);
            }
            // The slot's earlier value is passed as the previous value, which matters only when a
            // field appears more than once.
            values[index] = composite.decodeSerializableElement(descriptor, index, children[index], values[index]);
            // Bit i records that field i was present. For example, status plus trace gives 0b101 =
            // 5. The constructor receives this mask together with the values.
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        return new PhraseTraceErrorResponse(seen, (JsonObject) values[0], (String) values[1], (String) values[2], (String) values[3]);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PhraseTraceErrorResponse response = (PhraseTraceErrorResponse) value;
        KSerializer[] children = childSerializers();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // status goes through the non-null encoder. The other three fields use the nullable one
        // and may be null.
        composite.encodeSerializableElement(descriptor, 0, children[0], response.status);
        composite.encodeNullableSerializableElement(descriptor, 1, children[1], response.phrase);
        composite.encodeNullableSerializableElement(descriptor, 2, children[2], response.trace);
        composite.encodeNullableSerializableElement(descriptor, 3, children[3], response.requestId);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
