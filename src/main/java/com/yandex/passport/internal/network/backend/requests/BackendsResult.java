/*
 * Holds the list of backends decoded from a JSON response. The constructor takes a presence mask
 * from the serializer and falls back to an empty list when the backends field was absent.
 * Equality, hashing and the text form depend only on that list.
 */
package com.yandex.passport.internal.network.backend.requests;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BackendsResult {
    public static final BackendsResultCompanion Companion = new BackendsResultCompanion();
    /**
     * Decodes the backends field as a list whose elements use BackendSerializer.
     */
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(BackendSerializer.instance)};
    public final List backends;

    public BackendsResult(int i, List list) {
        // Bit 0 of i marks that backends was present, so i=0 gives the empty list even when list
        // is non-null, and i=1 keeps list.
        this.backends = (i & 1) == 0 ? kotlin.collections.EmptyList.INSTANCE : list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackendsResult)) {
            return false;
        }
        return D5.a_2.f(this.backends, ((BackendsResult) obj).backends);
    }

    @Override
    public final int hashCode() {
        return this.backends.hashCode();
    }

    @Override
    public final String toString() {
        return A.HashUtils.appendField(new StringBuilder("Result(backends="), this.backends, ')');
    }
}
