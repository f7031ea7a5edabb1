/*
 * Reads and writes the experiments result as a two-element structure, status and experiments, and
 * both elements are required. Decoding collects each element, records one bit per field in a
 * presence mask, and then hands the mask and values to the SuccessOutcome constructor. Encoding
 * writes both elements in index order. The experiments element always goes through
 * SuccessOutcome.childSerializers[1], so this class and SuccessOutcome use the same list
 * serializer.
 */
package com.yandex.passport.internal.network.backend.requests;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.util.CommonUtilsKt;

public final class ExperimentsResultSerializer implements GeneratedSerializer {
    public static final ExperimentsResultSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ExperimentsResultSerializer experimentsResultSerializer = new ExperimentsResultSerializer();
        INSTANCE = experimentsResultSerializer;
        // The order of addElement calls defines the indices used below: status is 0 and
        // experiments is 1. Both are added as non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.ExperimentsRequest.Result", experimentsResultSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("experiments", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Takes the list serializer from SuccessOutcome instead of building a new one, so
        // childSerializers, decoding and encoding all use the same instance.
        KSerializer kSerializer = SuccessOutcome.childSerializers[1];
        return new KSerializer[]{StringSerializer.INSTANCE, kSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull((Object) decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder a = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = SuccessOutcome.childSerializers;
        String str = null;
        boolean z = true;
        int i = 0;
        Object obj = null;
        while (z) {
            // -1 ends the loop; 0 and 1 are the two known elements, and any other index throws
            // UnknownFieldException.
            int o = a.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (o != -1) {
                if (o == 0) {
                    str = a.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Bit 0 marks status and bit 1 marks experiments. A body with both keys yields
                    // mask 3, and a body with only status yields mask 1.
                    i |= 1;
                } else if (o == 1) {
                    // The value decoded so far is passed back in as the previous value if the
                    // experiments key repeats.
                    obj = a.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], obj);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(o);
                }
            } else {
                z = false;
            }
        }
        a.endStructure(pluginGeneratedSerialDescriptor);
        // The mask and values go straight to SuccessOutcome; a missing key reaches it as null, and
        // nothing here checks for that.
        return new SuccessOutcome(i, str, (List) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SuccessOutcome successOutcome = (SuccessOutcome) obj;
        CommonUtilsKt.checkParameterNotNull((Object) encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull((Object) successOutcome, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder a = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        a.encodeStringElement(pluginGeneratedSerialDescriptor, 0, successOutcome.status);
        // Both elements are always written, since neither is optional in the descriptor.
        a.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, SuccessOutcome.childSerializers[1], successOutcome.experiments);
        a.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
