/*
 * Converts AccessTokenResult to and from its serialized form through kotlinx.serialization's
 * element-by-element API. A static descriptor lists four elements by index: access_token is
 * required, and expires_in, refresh_token and token_type are optional. childSerializers returns
 * one serializer per index in that same order, and both deserialize and serialize address elements
 * by those indexes. Deserialize records which elements arrived in a bit mask and passes that mask,
 * with the values, to AccessTokenResult's constructor.
 */
package com.yandex.passport.internal.network.backend.requests.token;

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
 * Serializer of AccessTokenResult; only access_token is required.
 */
public final class AccessTokenResultSerializer implements GeneratedSerializer {
    public static final AccessTokenResultSerializer INSTANCE = new AccessTokenResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 4 must match the four addElement calls and the length of the childSerializers
        // array, because each element's index is its position in the order it is added.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.token.AccessTokenResult", INSTANCE, 4);
        desc.addElement("access_token", false);
        desc.addElement("expires_in", true);
        desc.addElement("refresh_token", true);
        desc.addElement("token_type", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the descriptor. Indexes 2 and 3 are nullable strings, so a JSON null
        // there decodes to null and does not fail.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        String accessToken = null;
        // An expires_in that is absent reaches the constructor as 0.
        long expiresIn = 0L;
        String refreshToken = null;
        String tokenType = null;
        // Bit i is set when the element at index i was decoded. For example, an answer with only
        // access_token and token_type gives 1 | 8 = 9. The constructor gets no other sign of which
        // elements were absent.
        int seen = 0;
        // decodeElementIndex returns -1 once the structure has no more elements, so elements are
        // handled in whatever order they arrive.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0:
                    accessToken = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    expiresIn = composite.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed as the old value, so if the key repeats, the
                    // later occurrence wins.
                    refreshToken = (String) composite.decodeNullableSerializableElement(descriptor, 2, children[2], refreshToken);
                    seen |= 4;
                    break;
                case 3:
                    tokenType = (String) composite.decodeNullableSerializableElement(descriptor, 3, children[3], tokenType);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0 to 3 aborts the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must run after the loop so the decoder finishes reading this object before
        // the result is built.
        composite.endStructure(descriptor);
        return new AccessTokenResult(seen, expiresIn, accessToken, refreshToken, tokenType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccessTokenResult result = (AccessTokenResult) value;
        KSerializer[] children = childSerializers();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All four elements are written in index order, nulls included, and access_token is always
        // written as a non-null string.
        composite.encodeStringElement(descriptor, 0, result.accessToken);
        composite.encodeLongElement(descriptor, 1, result.expiresIn);
        composite.encodeNullableSerializableElement(descriptor, 2, children[2], result.refreshToken);
        composite.encodeNullableSerializableElement(descriptor, 3, children[3], result.tokenType);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AccessTokenResult has no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
