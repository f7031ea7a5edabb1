/*
 * Serializable wrapper around a list of flag strings, with value equality on the list. The
 * constructor that takes a field mask is the deserialization entry point and requires the flags
 * field to have been decoded.
 */
package com.yandex.passport.internal.network.backend.requests;

import hash.HashUtils;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.util.CommonUtilsKt;

@Serializable
public final class PassportFlags {

    public final List<String> flags;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PassportFlags)) return false;

        PassportFlags rhs = (PassportFlags) object;
        if (!CommonUtilsKt.safeEquals(this.flags, rhs.flags)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.flags.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.appendValue(new StringBuilder("Passport(flags="), this.flags, ')');
    }

    /**
     * Serializer for the single element, a list of strings.
     */
    public static final KSerializer[] childSerializers = new KSerializer[] { new ArrayListSerializer(StringSerializer.INSTANCE) };

    public static final PassportCompanion Companion = new PassportCompanion();

    public PassportFlags(int seen1, List list) {
        // Bit 1 marks flags as decoded. Without it the failure path runs and no instance is
        // created.
        if (1 != (seen1 & 1)) {
            CommonUtilsKt.throwMissingSerialFields(seen1, 1, PassportSerializer.descriptor);
            throw null;
        }

        this.flags = list;
    }
}
