/*
 * Reads and writes the structure named SuggestedLanguageRequest.Result, which has a required
 * status string and an optional, nullable language string, and produces SuggestedLanguageResponse
 * instances. Decoding walks element indices until the end signal, keeps one presence-mask bit per
 * element read, and passes the mask and values to the SuggestedLanguageResponse constructor.
 * Encoding always writes status. It writes language only when language is non-null or when the
 * encoder asks for default values.
 */
package com.yandex.passport.internal.network.backend.requests;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.util.CommonUtilsKt;

public final class SuggestedLanguageResultSerializer implements GeneratedSerializer {
    public static final SuggestedLanguageResultSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SuggestedLanguageResultSerializer suggestedLanguageResultSerializer = new SuggestedLanguageResultSerializer();
        INSTANCE = suggestedLanguageResultSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequest.Result", suggestedLanguageResultSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        // The true flag makes language optional in the descriptor, while status, added with false,
        // stays required.
        pluginGeneratedSerialDescriptor.addElement("language", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // language decodes through the nullable string serializer, so an explicit JSON null is
        // accepted for it.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull((Object) decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder a = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str = null;
        boolean z = true;
        int i = 0;
        Object obj = null;
        while (z) {
            // -1 means no more elements; 0 and 1 are status and language, and any other index
            // throws UnknownFieldException.
            int o = a.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (o != -1) {
                if (o == 0) {
                    str = a.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Bit 0 records that status was read; bit 1 is set below for language.
                    i |= 1;
                } else if (o == 1) {
                    // The earlier value is passed in as the previous value. An explicit language
                    // null leaves obj null while bit 1 is still set.
                    obj = a.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, obj);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(o);
                }
            } else {
                z = false;
            }
        }
        a.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only status gives mask 1 and a null language; input with both keys
        // gives mask 3. The values are not checked here.
        return new SuggestedLanguageResponse(i, str, (String) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SuggestedLanguageResponse suggestedLanguageResponse = (SuggestedLanguageResponse) obj;
        CommonUtilsKt.checkParameterNotNull((Object) encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull((Object) suggestedLanguageResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder a = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        a.encodeStringElement(pluginGeneratedSerialDescriptor, 0, suggestedLanguageResponse.status);
        // Asks the encoder whether optional elements should be written even when they hold their
        // default value.
        boolean B = a.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String str = suggestedLanguageResponse.language;
        // With defaults off, a null language is left out and the output carries only status; a
        // non-null language is always written.
        if (B || str != null) {
            a.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        a.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The result has no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
