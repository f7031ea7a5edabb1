/*
 * Converts AuthenticatorSelection to and from a structure of four optional, nullable elements: a
 * boolean at index 2 and strings at the other three. Decoding fills one slot per element index and
 * records each element it sees as a bit of a mask, which the AuthenticatorSelection constructor
 * receives along with the four values. Encoding writes an element when it is non-null, so null
 * elements are left out unless the format asks for defaults.
 */
package com.yandex.passport.sloth.command.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AuthenticatorSelection: four optional elements, each written only when set.
 */
public final class AuthenticatorSelectionSerializer implements GeneratedSerializer {
    public static final AuthenticatorSelectionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is made first because the descriptor takes it as its serializer.
        AuthenticatorSelectionSerializer serializer = new AuthenticatorSelectionSerializer();
        INSTANCE = serializer;
        // Elements are added in this order, and their indexes 0 to 3 are the ones deserialize and
        // serialize switch on; true marks each element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.AuthenticatorSelection", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("authenticatorAttachment", true);
        pluginGeneratedSerialDescriptor.addElement("residentKey", true);
        pluginGeneratedSerialDescriptor.addElement("requireResidentKey", true);
        pluginGeneratedSerialDescriptor.addElement("userVerification", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Element serializers are listed in index order, with the boolean one at index 2, as in
        // deserialize and serialize.
        KSerializer string = D2.h_2.G(StringSerializer.INSTANCE);
        return new KSerializer[]{string, string, D2.h_2.G(BooleanSerializer.INSTANCE), string};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Object[] values = new Object[4];
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the input has no more elements.
            if (index == -1) {
                break;
            }
            if (index < 0 || index > 3) {
                throw new UnknownFieldException(index);
            }
            KSerializer serializer = index == 2 ? BooleanSerializer.INSTANCE : StringSerializer.INSTANCE;
            // If an element comes again, its slot takes the newly decoded value. For example,
            // giving only residentKey and userVerification makes mask 1<<1 | 1<<3 = 10.
            values[index] = composite.decodeNullableSerializableElement(serialDescriptor, index, serializer, values[index]);
            mask |= 1 << index;
        }
        composite.endStructure(serialDescriptor);
        // Slots for absent elements stay null, and their mask bits stay 0.
        return new AuthenticatorSelection(mask, (String) values[0], (String) values[1], (Boolean) values[2], (String) values[3]);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AuthenticatorSelection value = (AuthenticatorSelection) obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The values are in element index order, so the loop's index matches the descriptor's.
        Object[] values = {value.authenticatorAttachment, value.residentKey, value.requireResidentKey, value.userVerification};
        for (int index = 0; index < 4; index++) {
            if (composite.shouldEncodeElementDefault(serialDescriptor, index) || values[index] != null) {
                KSerializer serializer = index == 2 ? BooleanSerializer.INSTANCE : StringSerializer.INSTANCE;
                composite.encodeNullableSerializableElement(serialDescriptor, index, serializer, values[index]);
            }
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so there are no serializers for them.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
