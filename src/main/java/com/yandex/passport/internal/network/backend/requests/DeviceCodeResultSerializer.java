/*
 * Converts DeviceCodeResult to and from kotlinx.serialization's structured form. The static
 * descriptor fixes five elements in index order, and childSerializers gives one serializer per
 * index. deserialize reads elements in whatever order the decoder yields them, records each index
 * in a bitmask and passes the mask with the values to DeviceCodeResult's constructor. serialize
 * writes all five in index order.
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
 * Serializer of DeviceCodeResult; verification_url is the one optional element.
 */
public final class DeviceCodeResultSerializer implements GeneratedSerializer {
    public static final DeviceCodeResultSerializer instance = new DeviceCodeResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indexes follow the addElement order below, and the switch in deserialize, the
        // bit values and childSerializers all rely on that order.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.DeviceCodeResult", instance, 5);
        desc.addElement("device_code", false);
        desc.addElement("user_code", false);
        // Only this element is marked optional, so it may be absent from the input; its child
        // serializer is the nullable string one.
        desc.addElement("verification_url", true);
        desc.addElement("interval", false);
        desc.addElement("expires_in", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        // These are the defaults for elements the input leaves out: null strings and zero ints.
        // The mask tells the constructor which values were really read.
        String deviceCode = null;
        String userCode = null;
        String verificationUrl = null;
        int interval = 0;
        int expiresIn = 0;
        int seen = 0;
        // decodeElementIndex returns -1 once the structure has no more elements, which ends the
        // loop.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    deviceCode = composite.decodeStringElement(descriptor, 0);
                    // Each element sets bit 1 << index. All five give 31, and input without
                    // verification_url gives 1+2+8+16 = 27.
                    seen |= 1;
                    break;
                case 1:
                    userCode = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed in as the previous one, and an explicit null in
                    // the input is accepted here.
                    verificationUrl = (String) composite.decodeNullableSerializableElement(descriptor, 2, children[2], verificationUrl);
                    seen |= 4;
                    break;
                case 3:
                    interval = composite.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    expiresIn = composite.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The constructor receives the mask along with the values, so it can tell a missing
        // element from one decoded as zero or null.
        return new DeviceCodeResult(seen, deviceCode, userCode, verificationUrl, interval, expiresIn);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceCodeResult result = (DeviceCodeResult) value;
        KSerializer[] children = childSerializers();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, result.deviceCode);
        composite.encodeStringElement(descriptor, 1, result.userCode);
        // verification_url is handed to the encoder through the nullable path even when it is
        // null.
        composite.encodeNullableSerializableElement(descriptor, 2, children[2], result.verificationUrl);
        composite.encodeIntElement(descriptor, 3, result.interval);
        composite.encodeIntElement(descriptor, 4, result.expiresIn);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // DeviceCodeResult has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
