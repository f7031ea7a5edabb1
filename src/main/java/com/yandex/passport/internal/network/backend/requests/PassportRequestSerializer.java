/*
 * Converts SuggestedLanguageResult to and from a four-element structure: status, isAccountBound,
 * isPossible and offerDelays. deserialize reads elements by index until the decoder signals the
 * end, setting one mask bit per element, and hands the mask with the values to
 * SuggestedLanguageResult's constructor; serialize writes the four fields in index order. The
 * offerDelays serializer is taken from SuggestedLanguageResult.childSerializers[3] in both
 * directions.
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

import app.util.CommonUtilsKt;

/**
 * Serializer of SuggestedLanguageResult: "status", "isAccountBound", "isPossible" and the int list
 * "offerDelays", all required (the result's constructor checks the mask).
 */
public final class PassportRequestSerializer implements GeneratedSerializer {
    public static final PassportRequestSerializer instance = new PassportRequestSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.SuggestedLanguageResult", instance, 4);
        // Keys are the camelCase names as written, and false marks all four elements as not
        // optional.
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("isAccountBound", false);
        serialDescriptor.addElement("isPossible", false);
        serialDescriptor.addElement("offerDelays", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] children = SuggestedLanguageResult.childSerializers;
        // Order must match the descriptor: a string, two booleans, then the list serializer.
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, children[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull((Object) decoder, "decoder");
        KSerializer[] children = SuggestedLanguageResult.childSerializers;
        CompositeDecoder a = decoder.beginStructure(descriptor);
        String status = null;
        boolean isAccountBound = false;
        boolean isPossible = false;
        // Kept as Object so the earlier value can be passed back when the element repeats, and
        // cast to List only at construction.
        Object offerDelays = null;
        int mask = 0;
        while (true) {
            int index = a.decodeElementIndex(descriptor);
            // -1 is the decoder's end marker.
            if (index == -1) {
                break;
            } else if (index == 0) {
                status = a.decodeStringElement(descriptor, 0);
                // Bits 1, 2, 4 and 8 stand for indices 0 to 3, so a full answer gives 15. Example:
                // an answer without offerDelays gives 1 | 2 | 4 = 7.
                mask |= 1;
            } else if (index == 1) {
                isAccountBound = a.decodeBooleanElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                isPossible = a.decodeBooleanElement(descriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                offerDelays = a.decodeSerializableElement(descriptor, 3, children[3], offerDelays);
                mask |= 8;
            } else {
                // An index past 3 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        a.endStructure(descriptor);
        // Unseen values go in as null or false alongside the mask that shows them missing.
        return new SuggestedLanguageResult(mask, status, isAccountBound, isPossible, (List) offerDelays);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SuggestedLanguageResult result = (SuggestedLanguageResult) obj;
        // The cast above runs first, so a wrong object type fails before the encoder null check.
        CommonUtilsKt.checkParameterNotNull((Object) encoder, "encoder");
        CompositeEncoder a = encoder.beginStructure(descriptor);
        a.encodeStringElement(descriptor, 0, result.status);
        a.encodeBooleanElement(descriptor, 1, result.isAccountBound);
        a.encodeBooleanElement(descriptor, 2, result.isPossible);
        a.encodeSerializableElement(descriptor, 3, SuggestedLanguageResult.childSerializers[3], result.offerDelays);
        a.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
