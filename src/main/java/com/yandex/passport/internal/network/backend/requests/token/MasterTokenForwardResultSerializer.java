/*
 * Reads and writes MasterTokenForwardResult as a two-field structure. A single static instance is
 * built once at class load, together with a descriptor that lists status at index 0 and token at
 * index 1, both required. deserialize records the indices it has seen in a bitmask and hands that
 * to the result constructor, which rejects any missing field. serialize writes both fields in
 * index order on every call.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.util.CommonUtilsKt;

public final class MasterTokenForwardResultSerializer implements GeneratedSerializer {

    public static final MasterTokenForwardResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        String fqName =
                "com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenForwardByTrackRequest.Result";
        MasterTokenForwardResultSerializer serializer = new MasterTokenForwardResultSerializer();
        // The descriptor takes that fully qualified string as its serial name and declares exactly
        // two elements.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(fqName, serializer, 2);
        // false marks the element as not optional, so the decoder treats both status and token as
        // required.
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("token", false);
        descriptor = serialDescriptor;
        INSTANCE = serializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices: position 0 is status and position 1 is token.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        String status = null;
        String token = null;

        while (reading) {
            // A return of -1 means no more elements and ends the loop, and any index other than 0
            // or 1 throws UnknownFieldException. A repeated key overwrites the earlier value and
            // leaves its bit set.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    status = input.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    token = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(serialDescriptor);
        // For example, input containing only status leaves seenFields at 1, so the constructor
        // fails because the token is missing.
        return new MasterTokenForwardResult(seenFields, status, token);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The result type has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MasterTokenForwardResult self = (MasterTokenForwardResult) value;
        CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull(self, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, self.status);
        output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, self.token);
        output.endStructure(pluginGeneratedSerialDescriptor);
    }

}
