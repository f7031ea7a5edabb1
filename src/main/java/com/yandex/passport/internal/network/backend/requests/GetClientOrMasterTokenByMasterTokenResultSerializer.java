/*
 * Converts MasterTokenResult to and from a four-field structure (access_token, expires_in,
 * token_type and uid), using one shared instance and a static descriptor. Decoding records which
 * fields arrived in a bit mask and hands that mask to the MasterTokenResult constructor, which
 * enforces the required fields. Encoding writes the fields in descriptor order and may leave out a
 * null expires_in. The element indices used in childSerializers, deserialize and serialize must
 * all match the order of the addElement calls in the static block.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.util.CommonUtilsKt;

public final class GetClientOrMasterTokenByMasterTokenResultSerializer implements GeneratedSerializer<MasterTokenResult> {
    /**
     * Declared before descriptor, so it is already assigned when the static block passes it to the
     * descriptor constructor.
     */
    public static final GetClientOrMasterTokenByMasterTokenResultSerializer instance = new GetClientOrMasterTokenByMasterTokenResultSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Only expires_in is wrapped as nullable, matching the Long field that may hold null.
        KSerializer nullableExpiresIn = BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE);
        KSerializer accessToken = (KSerializer) StringSerializer.INSTANCE;
        KSerializer tokenType = (KSerializer) StringSerializer.INSTANCE;
        KSerializer uid = (KSerializer) LongSerializer.INSTANCE;
        // Array order is the element index order: 0 access_token, 1 expires_in, 2 token_type, 3
        // uid.
        return new KSerializer[]{accessToken, nullableExpiresIn, tokenType, uid};
    }

    @Override
    public MasterTokenResult deserialize(Decoder decoder) {
        CommonUtilsKt.checkParameterNotNull(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Object expiresIn = null;
        boolean reading = true;
        String accessToken = null;
        // Bit mask of decoded fields: 1 access_token, 2 expires_in, 4 token_type, 8 uid. A
        // complete object yields 15, and one without expires_in yields 13.
        int seen = 0;
        long uid = 0L;
        String tokenType = null;

        // The outer loop runs only once, because the inner loop ends on index -1 and the code
        // after it returns.
        while (true) {
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    // -1 is the decoder's signal that no more elements remain in the structure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        expiresIn = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)LongSerializer.INSTANCE, expiresIn);
                        seen |= 2;
                        break;
                    case 2:
                        tokenType = compositeDecoder.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        uid = compositeDecoder.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        break;
                    // Any index outside 0 to 3 has no matching element in the descriptor and
                    // aborts decoding.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(descriptor);
            // Missing required fields are detected from seen by the constructor, not here.
            return new MasterTokenResult(seen, accessToken, (Long)expiresIn, tokenType, uid);
        }
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, MasterTokenResult value) {
        CommonUtilsKt.checkParameterNotNull(encoder, "encoder");
        CommonUtilsKt.checkParameterNotNull(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.accessToken);
        // A null expires_in is skipped unless the encoder asks for defaults to be written, so its
        // key can be absent from the output.
        boolean shouldEncodeDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
        Long expiresIn = value.expiresIn;
        if (shouldEncodeDefault || expiresIn != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy)LongSerializer.INSTANCE, expiresIn);
        }

        compositeEncoder.encodeStringElement(descriptor, 2, value.tokenType);
        compositeEncoder.encodeLongElement(descriptor, 3, value.uid);
        compositeEncoder.endStructure(descriptor);
    }

    public GetClientOrMasterTokenByMasterTokenResultSerializer() {
    }

    static {
        // The element count of 4 must equal the number of addElement calls. The second argument of
        // each call marks whether that element is optional, and only expires_in is.
        PluginGeneratedSerialDescriptor opmDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.internal.network.backend.requests.GetClientOrMasterTokenByMasterTokenRequest.Result", instance, 4);
        opmDescriptor.addElement("access_token", false);
        opmDescriptor.addElement("expires_in", true);
        opmDescriptor.addElement("token_type", false);
        opmDescriptor.addElement("uid", false);
        descriptor = opmDescriptor;
    }
}
