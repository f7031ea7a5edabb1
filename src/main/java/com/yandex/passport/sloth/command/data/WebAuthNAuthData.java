/*
 * Carries the parameters of a WebAuthn authentication request. The challenge and relying-party id
 * are mandatory, while the timeout, the list of allowed CredentialDescriptor values and the
 * user-verification setting are optional. WebAuthNAuthDataSerializer builds it from a presence bit
 * mask and uses fieldSerializers here for the list element. Equality and hashing cover all five
 * fields.
 */
package com.yandex.passport.sloth.command.data;

import java.util.List;

import A.HashUtils;
import F6.StringBuilderUtil;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class WebAuthNAuthData {

    public static final WebAuthNAuthDataCompanion Companion = new WebAuthNAuthDataCompanion();
    /**
     * Indexed by element position; only slot 3 is set. It holds a list serializer whose items go
     * through CredentialDescriptorSerializer, for allowCredentials.
     */
    public static final KSerializer[] fieldSerializers;
    public final List allowCredentials;
    public final String challenge;
    public final String rpId;
    public final Long timeout;
    public final String userVerification;

    static {
        KSerializer[] serializers;
        serializers = new KSerializer[5];
        serializers[3] = new kotlinx.serialization.internal.ArrayListSerializer(CredentialDescriptorSerializer.INSTANCE);
        fieldSerializers = serializers;
    }

    /**
     * Bits 1 (challenge) and 4 (rpId) are required, so seen & 5 must equal 5, and seen = 3 is
     * rejected through D5.a_2.a0 and throw null. The optional fields follow bits 2 (timeout), 8
     * (allowCredentials) and 16 (userVerification). For example, seen = 13 keeps allowCredentials
     * but sets timeout and userVerification to null.
     */
    public WebAuthNAuthData(int seen, String challenge, Long timeout, String rpId, List allowCredentials, String userVerification) {
        if (5 != (seen & 5)) {
            D5.a_2.a0(seen, 5, WebAuthNAuthDataSerializer.descriptor);
            throw null;
        }
        this.challenge = challenge;
        if ((seen & 2) == 0) {
            this.timeout = null;
        } else {
            this.timeout = timeout;
        }
        this.rpId = rpId;
        if ((seen & 8) == 0) {
            this.allowCredentials = null;
        } else {
            this.allowCredentials = allowCredentials;
        }
        if ((seen & 16) == 0) {
            this.userVerification = null;
        } else {
            this.userVerification = userVerification;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebAuthNAuthData)) {
            return false;
        }
        WebAuthNAuthData webAuthNAuthData = (WebAuthNAuthData) obj;
        if (!D5.a_2.f(this.challenge, webAuthNAuthData.challenge) || !D5.a_2.f(this.timeout, webAuthNAuthData.timeout) || !D5.a_2.f(this.rpId, webAuthNAuthData.rpId) || !D5.a_2.f(this.allowCredentials, webAuthNAuthData.allowCredentials)) {
            return false;
        }
        return D5.a_2.f(this.userVerification, webAuthNAuthData.userVerification);
    }

    /**
     * challenge and rpId are hashed without null checks, while a null timeout, allowCredentials or
     * userVerification adds 0. The challenge hash is multiplied by 31, the timeout hash is added,
     * and the sum is multiplied by 31 again. HashUtils.combineHash then folds this with rpId. The
     * list hash is added, the result is multiplied by 31, and the userVerification hash is added
     * last.
     */
    public int hashCode() {
        int timeoutHash;
        int challengeHash = this.challenge.hashCode() * 31;
        Long timeoutValue = this.timeout;
        int credentialsHash = 0;
        if (timeoutValue == null) {
            timeoutHash = 0;
        } else {
            timeoutHash = timeoutValue.hashCode();
        }
        int combineHash = HashUtils.combineHash(this.rpId, (challengeHash + timeoutHash) * 31, 31);
        List list = this.allowCredentials;
        if (list != null) {
            credentialsHash = list.hashCode();
        }
        int partial = (combineHash + credentialsHash) * 31;
        String verification = this.userVerification;
        return partial + (verification != null ? verification.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebAuthNAuthData(challenge=");
        sb.append(this.challenge);
        sb.append(", timeout=");
        sb.append(this.timeout);
        sb.append(", rpId=");
        sb.append(this.rpId);
        sb.append(", allowCredentials=");
        sb.append(this.allowCredentials);
        sb.append(", userVerification=");
        return StringBuilderUtil.appendLast(sb, this.userVerification, ')');
    }
}
