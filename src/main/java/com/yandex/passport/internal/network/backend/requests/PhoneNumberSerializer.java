/*
 * Converts the one-field phone number object, whose only element is the international string,
 * between kotlinx.serialization form and ValidatePhoneNumberRequest.PhoneNumber. The static block
 * builds one shared instance and descriptor. deserialize loops over the reported element indices
 * until the end signal, and serialize writes the single field at index 0.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PhoneNumberSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final PhoneNumberSerializer INSTANCE;

    static {
        PhoneNumberSerializer serializer = new PhoneNumberSerializer();
        INSTANCE = serializer;
        // The element count of 1 matches the single addElement call, and false marks international
        // as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.ValidatePhoneNumberRequest.PhoneNumber", serializer, 1);
        pluginGeneratedSerialDescriptor.addElement("international", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder structure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Ends as 1 if international was read and 0 if the object was empty. It is passed with the
        // value to the PhoneNumber constructor.
        int seenMask = 0;
        boolean reading = true;
        String international = null;
        while (reading) {
            int index = structure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 means no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                international = structure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                // Assigning instead of OR-ing is enough because only one element exists. A
                // repeated field leaves the mask at 1 and keeps the last value read.
                seenMask = 1;
            } else {
                // Any index other than 0 is not declared by the descriptor.
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        structure.endStructure(pluginGeneratedSerialDescriptor);
        return new ValidatePhoneNumberRequest.PhoneNumber(seenMask, international);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ValidatePhoneNumberRequest.PhoneNumber phoneNumber = (ValidatePhoneNumberRequest.PhoneNumber) obj;
        CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull(phoneNumber, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes the value at index 0, the same position deserialize reads it from.
        structure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, phoneNumber.international);
        structure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
