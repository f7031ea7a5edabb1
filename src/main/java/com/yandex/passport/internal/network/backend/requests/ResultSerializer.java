/*
 * Reads and writes a Result through kotlinx.serialization. deserialize walks the element indices
 * the decoder reports, keeps each value and sets a bit for each field seen. It then passes the
 * mask and the values to Result's constructor. serialize writes all four fields in descriptor
 * order. The descriptor and childSerializers must keep the same element order, since both methods
 * address fields by index.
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
 * Serializer of Result; only status is required.
 */
public final class ResultSerializer implements GeneratedSerializer {
    public static final ResultSerializer INSTANCE = new ResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of these calls fixes the indices 0 to 3 used in both methods; the second
        // argument marks an element as optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.Result", INSTANCE, 4);
        desc.addElement("status", false);
        desc.addElement("deny_resend_until", true);
        desc.addElement("calling_number_template", true);
        desc.addElement("code_length", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 2 holds the only nullable serializer, and deserialize and serialize both take it
        // from this array by that index.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        String status = null;
        // Values kept when a field is absent: 0 for the time, null for the template and 0 for the
        // length.
        long denyResendUntil = 0L;
        String callingNumberTemplate = null;
        int codeLength = 0;
        // Bit i is set once element i is read; an answer with only status and code_length gives 1
        // | 8 = 9.
        int seen = 0;
        // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the object has no more
        // elements.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    status = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    denyResendUntil = composite.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    callingNumberTemplate = (String) composite.decodeNullableSerializableElement(descriptor, 2, children[2], callingNumberTemplate);
                    seen |= 4;
                    break;
                case 3:
                    codeLength = composite.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0 to 3 aborts the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new Result(seen, status, denyResendUntil, callingNumberTemplate, codeLength);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Result result = (Result) value;
        KSerializer[] children = childSerializers();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Every field is written, defaults included, in the same index order.
        composite.encodeStringElement(descriptor, 0, result.status);
        composite.encodeLongElement(descriptor, 1, result.denyResendUntil);
        composite.encodeNullableSerializableElement(descriptor, 2, children[2], result.callingNumberTemplate);
        composite.encodeIntElement(descriptor, 3, result.codeLength);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Result has no type parameters, so no serializers are passed.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
