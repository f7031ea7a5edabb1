/*
 * Reads and writes the child code response as a three-field structure: status and
 * authorization_code as strings, expires_in as an int marked optional. deserialize asks the
 * decoder for element indices until it reports the end, stores each value, and records every field
 * it saw in a bit mask. It then hands the mask and values to EntityMethodN. serialize always
 * writes both strings but writes expires_in only under the default-value rule. The shared static
 * descriptor fixes the field order, and indices 0, 1 and 2 in every method follow it.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class GetChildCodeByUidParentResponseSerializer implements GeneratedSerializer {
    
    /**
     * Declared before the static block, so it already exists when the descriptor is built and
     * given this instance.
     */
    public static final GetChildCodeByUidParentResponseSerializer INSTANCE = new GetChildCodeByUidParentResponseSerializer();
    
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.GetChildCodeByUidParentRequest.Response", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("authorization_code", false);
        // The true flag marks expires_in optional. When the input lacks it, deserialize passes 0
        // with mask bit 4 clear.
        pluginGeneratedSerialDescriptor.addElement("expires_in", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match descriptor indices 0, 1 and 2, and one string serializer serves
        // both string fields.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Stays 0 when expires_in is absent. Only bit 4 of the mask shows whether it was actually
        // read.
        int expiresIn = 0;
        boolean reading = true;
        String status = null;
        String authorizationCode = null;
        // one bit per field that was present in the input
        int seenMask = 0;
        while (reading) {
            int index = structureDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    status = structureDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    authorizationCode = structureDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than 0, 1 or 2 is not in the descriptor and aborts decoding.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    expiresIn = structureDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    seenMask |= 4;
                }
            } else {
                reading = false;
            }
        }
        structureDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only status and authorization_code gives seenMask 3 (1|2) and
        // expiresIn 0. With all three fields present the mask is 7.
        return new EntityMethodN(seenMask, status, authorizationCode, expiresIn);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A null value passes this cast and is then rejected by the null check below. Any other
        // type fails here with ClassCastException.
        EntityMethodN value = (EntityMethodN) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        structureEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.status);
        structureEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.authorizationCode);
        // expires_in is written only when defaults are forced or it differs from 600
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.expiresIn != 600) {
            // Example: with default encoding off, expiresIn 600 writes no expires_in key, while
            // 300 writes it.
            structureEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.expiresIn);
        }
        structureEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response type has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
