/*
 * Describes one credential by its id and type, plus an optional list of transport names.
 * CredentialDescriptorSerializer decodes and encodes it. Instances are built from a presence bit
 * mask in which id and type are mandatory.
 */
package com.yandex.passport.sloth.command.data;

import java.util.List;

import A.HashUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CredentialDescriptor {

    public static final CredentialDescriptorCompanion Companion = new CredentialDescriptorCompanion();
    /**
     * Per-field serializers indexed by element position. Only slot 2, a list-of-strings serializer
     * for transports, is filled, and it is the only slot CredentialDescriptorSerializer reads.
     */
    public static final KSerializer[] fieldSerializers;
    public final String id;
    public final String type;
    public final List transports;

    static {
        KSerializer[] serializers;
        serializers = new KSerializer[3];
        serializers[2] = new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
        fieldSerializers = serializers;
    }

    /**
     * Bits 1 and 2 of seen (id and type) must both be set. For example, seen = 5 gives 5 & 3 = 1
     * and is rejected through D5.a_2.a0, while seen = 7 passes. If that call returns, throw null
     * raises a NullPointerException, so no instance is built. transports is kept only when bit 4
     * is set.
     */
    public CredentialDescriptor(int seen, String id, String type, List transports) {
        if (3 != (seen & 3)) {
            D5.a_2.a0(seen, 3, CredentialDescriptorSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.type = type;
        if ((seen & 4) == 0) {
            this.transports = null;
        } else {
            this.transports = transports;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CredentialDescriptor)) {
            return false;
        }
        CredentialDescriptor credentialDescriptor = (CredentialDescriptor) obj;
        if (!D5.a_2.f(this.id, credentialDescriptor.id) || !D5.a_2.f(this.type, credentialDescriptor.type)) {
            return false;
        }
        return D5.a_2.f(this.transports, credentialDescriptor.transports);
    }

    public int hashCode() {
        int transportsHash;
        // id is hashed with no null check, while a null transports list adds 0.
        int combineHash = HashUtils.combineHash(this.type, this.id.hashCode() * 31, 31);
        List list = this.transports;
        if (list == null) {
            transportsHash = 0;
        } else {
            transportsHash = list.hashCode();
        }
        return combineHash + transportsHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CredentialDescriptor(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", transports=");
        return HashUtils.appendField(sb, this.transports, ')');
    }
}
