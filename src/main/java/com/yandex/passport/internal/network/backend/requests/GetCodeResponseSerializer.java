/*
 * Converts the three-field get-code response (status, code, expires_in) between
 * kotlinx.serialization encoders and CodeResult objects. One shared instance and one descriptor
 * are built in the static block. deserialize walks the element indices the decoder reports and
 * records in a bit mask which fields arrived. serialize writes all three fields in index order.
 * Both directions depend on the same index-to-field mapping that the descriptor declares.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetCodeResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final GetCodeResponseSerializer INSTANCE;

    static {
        GetCodeResponseSerializer serializer = new GetCodeResponseSerializer();
        INSTANCE = serializer;
        // The element count of 3 must match the three addElement calls below. Passing false marks
        // each element as required rather than optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.GetCodeByMasterTokenRequest.Response", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("expires_in", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // A serializer's position in this array is its element index, so status and code use the
        // string serializer and expires_in uses the int serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder structure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        // Bit 1 marks status, bit 2 marks code and bit 4 marks expires_in. A body with all three
        // gives 7 and one lacking code gives 5. The mask is passed to CodeResult with the values.
        int seenMask = 0;
        String status = null;
        String code = null;
        // Stays 0 when expires_in is absent, and only the clear bit 4 in seenMask tells that apart
        // from a real 0.
        int expiresIn = 0;
        while (reading) {
            int index = structure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                code = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                expiresIn = structure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                seenMask |= 4;
            } else {
                // Any index outside 0..2 is an element this descriptor does not declare.
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        structure.endStructure(pluginGeneratedSerialDescriptor);
        return new CodeResult(seenMask, status, code, expiresIn);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CodeResult codeResult = (CodeResult) obj;
        CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull(codeResult, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        structure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, codeResult.status);
        structure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, codeResult.code);
        // expires_in is written as an int at index 2. This must match the int read at index 2 in
        // deserialize.
        structure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, codeResult.expiresIn);
        structure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
