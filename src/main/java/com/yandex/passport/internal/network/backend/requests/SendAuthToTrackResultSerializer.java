/*
 * Reads and writes a one-field object whose status string is required. The static descriptor names
 * that single element. deserialize walks the element indexes and builds a StatusResult2 from the
 * status and a presence mask, and serialize writes the status back at the same index.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SendAuthToTrackResultSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Static initializers run in text order, so instance already exists when the static block
     * below passes it to the descriptor.
     */
    public static final SendAuthToTrackResultSerializer instance = new SendAuthToTrackResultSerializer();

    static {
        // The descriptor carries the result type's serial name and declares exactly one element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.SendAuthToTrackRequest.Result", instance, 1);
        // The false flag marks status as not optional.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        D5.a_2.n(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int i = 1;
        String str = null;
        int i2 = 0;
        // The loop runs until decodeElementIndex returns -1, meaning no more elements; index 0
        // reads status, and any other index throws UnknownFieldException.
        while (i != 0) {
            int o = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (o != -1) {
                if (o != 0) {
                    throw new UnknownFieldException(o);
                }
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Bit 0 of i2 records that status was read; if the input has no status, i2 stays 0
                // and StatusResult2 receives that mask.
                i2 = 1;
            } else {
                i = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new StatusResult2(i2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StatusResult2 statusResult2 = (StatusResult2) obj;
        D5.a_2.n(encoder, "encoder");
        D5.a_2.n(statusResult2, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Status is always written at index 0, matching the single element declared in the
        // descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, statusResult2.status);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
