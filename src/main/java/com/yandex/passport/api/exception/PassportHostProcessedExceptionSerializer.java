/*
 * Generated kotlinx serializer for the host-processed exception, whose only serial element is the
 * errors string list. Encoding writes just that list. Decoding reads elements until the decoder
 * signals the end, records which ones were seen in a bit mask, and passes the mask to the
 * exception's deserialization constructor, which rejects input where errors is missing.
 */
package com.yandex.passport.api.exception;

import java.util.List;

import app.util.CommonUtilsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class PassportHostProcessedExceptionSerializer implements GeneratedSerializer {
    public static final PassportHostProcessedExceptionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PassportHostProcessedExceptionSerializer passportHostProcessedExceptionSerializer = new PassportHostProcessedExceptionSerializer();
        INSTANCE = passportHostProcessedExceptionSerializer;
        // The descriptor uses the exception's fully qualified class name as its serial name and
        // declares exactly one element.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.api.exception.PassportHostProcessedException", passportHostProcessedExceptionSerializer, 1);
        // The second argument marks errors as not optional, so it must appear in every encoded
        // form.
        pluginGeneratedSerialDescriptor.addElement("errors", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the same list serializer that the exception keeps in its static array.
        return new KSerializer[]{PassportHostProcessedException.serializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = PassportHostProcessedException.serializers;
        Object errors = null;
        boolean reading = true;
        // Bit 0 is set once the errors field has been read.
        int seenMask = 0;
        while (reading) {
            // -1 means the structure has no more elements, and 0 is the errors slot.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 belongs to no declared element and aborts decoding.
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed in so a repeated errors entry is decoded against
                // what was already read. It still sets the same bit.
                errors = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], errors);
                // For example, input holding just an errors list ["a"] leaves the mask at 1 and
                // yields that list. An empty structure leaves it at 0, and the constructor then
                // rejects it.
                seenMask |= 1;
            }
        }
        // The structure is closed before the exception is built, so a missing-field error comes
        // only after the input is fully consumed.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new PassportHostProcessedException(seenMask, (List) errors);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PassportHostProcessedException passportHostProcessedException = (PassportHostProcessedException) obj;
        CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull(passportHostProcessedException, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Only the errors list is written. The exception message and other Throwable state are not
        // part of the encoded form.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PassportHostProcessedException.serializers[0], passportHostProcessedException.errors);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The exception type has no type parameters, so no parameter serializers are needed.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
