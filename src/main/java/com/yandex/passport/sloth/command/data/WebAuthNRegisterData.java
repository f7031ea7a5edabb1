package com.yandex.passport.sloth.command.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * A WebAuthn registration the page asks for. rp, user, challenge and pubKeyCredParams are
 * required; the rest are null when absent.
 */
@Serializable
public final class WebAuthNRegisterData {

    public static final WebAuthNRegisterDataCompanion Companion = new WebAuthNRegisterDataCompanion();
    /**
     * Eight slots in element order; only the two list slots (3 and 5) are set.
     */
    public static final KSerializer[] fieldSerializers;
    public final RelyingParty rp;
    public final User user;
    public final String challenge;
    public final List pubKeyCredParams;
    public final Long timeout;
    public final List excludeCredentials;
    public final AuthenticatorSelection authenticatorSelection;
    public final String attestation;

    static {
        KSerializer[] serializers = new KSerializer[8];
        serializers[3] = new kotlinx.serialization.internal.ArrayListSerializer(PublicKeyCredentialParameters.Companion.serializer());
        serializers[5] = new kotlinx.serialization.internal.ArrayListSerializer(CredentialDescriptorSerializer.INSTANCE);
        fieldSerializers = serializers;
    }

    /**
     * The required mask 15 covers bits 1, 2, 4 and 8; bits 16 to 128 are the optional elements.
     */
    public WebAuthNRegisterData(int seen, RelyingParty rp, User user, String challenge, List pubKeyCredParams, Long timeout, List excludeCredentials, AuthenticatorSelection authenticatorSelection, String attestation) {
        if (15 != (seen & 15)) {
            D5.a_2.a0(seen, 15, WebAuthNRegisterDataSerializer.descriptor);
            throw null;
        }
        this.rp = rp;
        this.user = user;
        this.challenge = challenge;
        this.pubKeyCredParams = pubKeyCredParams;
        this.timeout = (seen & 16) == 0 ? null : timeout;
        this.excludeCredentials = (seen & 32) == 0 ? null : excludeCredentials;
        this.authenticatorSelection = (seen & 64) == 0 ? null : authenticatorSelection;
        this.attestation = (seen & 128) == 0 ? null : attestation;
    }
}
