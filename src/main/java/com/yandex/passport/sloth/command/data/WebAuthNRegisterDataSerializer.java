/*
 * Converts WebAuthNRegisterData, the parameters of a WebAuthn registration request, to and from
 * kotlinx.serialization form with one shared instance and an eight-element descriptor. Nested
 * values are delegated: the relying party to RelyingParty's companion serializer, the user to
 * UserSerializer, the authenticator selection to AuthenticatorSelectionSerializer, and the two
 * lists to WebAuthNRegisterData.fieldSerializers. deserialize collects the elements into locals
 * with a presence mask and passes both to the WebAuthNRegisterData constructor. serialize writes
 * the four non-optional elements unconditionally, and the four optional ones only when present or
 * when defaults are requested.
 */
package com.yandex.passport.sloth.command.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class WebAuthNRegisterDataSerializer implements GeneratedSerializer {
    public static final WebAuthNRegisterDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WebAuthNRegisterDataSerializer webAuthNRegisterDataSerializer = new WebAuthNRegisterDataSerializer();
        INSTANCE = webAuthNRegisterDataSerializer;
        // rp, user, challenge and pubKeyCredParams (indices 0 to 3) are non-optional. timeout,
        // excludeCredentials, authenticatorSelection and attestation (indices 4 to 7) are
        // optional. The indices map to mask bits 1, 2, 4, 8, 16, 32, 64 and 128 in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.sloth.command.data.WebAuthNRegisterData", webAuthNRegisterDataSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("rp", false);
        pluginGeneratedSerialDescriptor.addElement("user", false);
        pluginGeneratedSerialDescriptor.addElement("challenge", false);
        pluginGeneratedSerialDescriptor.addElement("pubKeyCredParams", false);
        pluginGeneratedSerialDescriptor.addElement("timeout", true);
        pluginGeneratedSerialDescriptor.addElement("excludeCredentials", true);
        pluginGeneratedSerialDescriptor.addElement("authenticatorSelection", true);
        pluginGeneratedSerialDescriptor.addElement("attestation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // na.GeneratedSerializer
    public KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers;
        fieldSerializers = WebAuthNRegisterData.fieldSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must mirror the descriptor: the four non-optional serializers are used as they
        // are, and the four optional ones are wrapped by D2.h_2.G.
        return new KSerializer[]{RelyingParty.Companion.serializer(), UserSerializer.INSTANCE, stringSerializer, fieldSerializers[3], D2.h_2.G(LongSerializer.INSTANCE), D2.h_2.G(fieldSerializers[5]), D2.h_2.G(AuthenticatorSelectionSerializer.INSTANCE), D2.h_2.G(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        D5.a_2.n(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = WebAuthNRegisterData.fieldSerializers;
        RelyingParty rp = null;
        User user = null;
        String challenge = null;
        List pubKeyCredParams = null;
        Long timeout = null;
        List excludeCredentials = null;
        AuthenticatorSelection authenticatorSelection = null;
        String attestation = null;
        boolean reading = true;
        int mask = 0;
        // Reads until decodeElementIndex returns -1, storing each element and ORing in its bit.
        // For instance, rp, user, challenge, pubKeyCredParams and attestation give 1 + 2 + 4 + 8 +
        // 128 = 143, leaving timeout, excludeCredentials and authenticatorSelection null. An index
        // past 7 throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The non-optional object elements go through decodeSerializableElement, while
                    // indices 4 to 7 use the nullable variant, so only the optional elements
                    // accept an explicit null.
                    rp = (RelyingParty) composite.decodeSerializableElement(serialDescriptor, 0, RelyingParty.Companion.serializer(), rp);
                    mask |= 1;
                    break;
                case 1:
                    user = (User) composite.decodeSerializableElement(serialDescriptor, 1, UserSerializer.INSTANCE, user);
                    mask |= 2;
                    break;
                case 2:
                    challenge = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // pubKeyCredParams and excludeCredentials use the list serializers held in
                    // WebAuthNRegisterData.fieldSerializers slots 3 and 5.
                    pubKeyCredParams = (List) composite.decodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], pubKeyCredParams);
                    mask |= 8;
                    break;
                case 4:
                    timeout = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, timeout);
                    mask |= 16;
                    break;
                case 5:
                    excludeCredentials = (List) composite.decodeNullableSerializableElement(serialDescriptor, 5, fieldSerializers[5], excludeCredentials);
                    mask |= 32;
                    break;
                case 6:
                    // Reaching this branch sets bit 64 whatever the nested content is, even an
                    // empty object. The AuthenticatorSelection constructor accepts a mask of 0 and
                    // then leaves all four of its fields null.
                    authenticatorSelection = (AuthenticatorSelection) composite.decodeNullableSerializableElement(serialDescriptor, 6, AuthenticatorSelectionSerializer.INSTANCE, authenticatorSelection);
                    mask |= 64;
                    break;
                case 7:
                    attestation = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, attestation);
                    mask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask is passed along with the values, so the WebAuthNRegisterData constructor can
        // tell which fields were supplied.
        return new WebAuthNRegisterData(mask, rp, user, challenge, pubKeyCredParams, timeout, excludeCredentials, authenticatorSelection, attestation);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        WebAuthNRegisterData value = (WebAuthNRegisterData) obj;
        D5.a_2.n(encoder, "encoder");
        D5.a_2.n(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        WebAuthNRegisterDataCompanion companion = WebAuthNRegisterData.Companion;
        // The four non-optional elements are written first and unconditionally, in index order,
        // with value.rp and value.user handed to their nested serializers.
        composite.encodeSerializableElement(serialDescriptor, 0, RelyingParty.Companion.serializer(), value.rp);
        composite.encodeSerializableElement(serialDescriptor, 1, UserSerializer.INSTANCE, value.user);
        composite.encodeStringElement(serialDescriptor, 2, value.challenge);
        KSerializer[] fieldSerializers = WebAuthNRegisterData.fieldSerializers;
        composite.encodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], value.pubKeyCredParams);
        // Each optional element is written only when it is non-null or when
        // shouldEncodeElementDefault reports that defaults must be emitted. An omitted element
        // leaves its mask bit clear when the output is decoded again.
        boolean forceTimeout = composite.shouldEncodeElementDefault(serialDescriptor, 4);
        Long timeout = value.timeout;
        if (forceTimeout || timeout != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, timeout);
        }
        boolean forceExcludeCredentials = composite.shouldEncodeElementDefault(serialDescriptor, 5);
        List excludeCredentials = value.excludeCredentials;
        if (forceExcludeCredentials || excludeCredentials != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, fieldSerializers[5], excludeCredentials);
        }
        boolean forceAuthenticatorSelection = composite.shouldEncodeElementDefault(serialDescriptor, 6);
        AuthenticatorSelection authenticatorSelection = value.authenticatorSelection;
        if (forceAuthenticatorSelection || authenticatorSelection != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, AuthenticatorSelectionSerializer.INSTANCE, authenticatorSelection);
        }
        boolean forceAttestation = composite.shouldEncodeElementDefault(serialDescriptor, 7);
        String attestation = value.attestation;
        if (forceAttestation || attestation != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, attestation);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override // na.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
