/*
 * Kotlin-serializable exception carrying a list of host-processed error strings. Instances come
 * from the companion's factory, from the string-list constructor, or from the generated
 * serializer, which uses the masked constructor.
 */
package com.yandex.passport.api.exception;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtilsKt;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PassportHostProcessedException extends PassportException {
    public static final HostProcessedErrorsCompanion Companion = new HostProcessedErrorsCompanion();
    /**
     * Index 0 holds the list-of-strings serializer for errors, which the generated serializer
     * reuses for both reading and writing.
     */
    public static final KSerializer[] serializers;
    public final List errors;

    static {
        KSerializer[] kSerializerArr = new KSerializer[1];
        kSerializerArr[0] = new ArrayListSerializer(StringSerializer.INSTANCE);
        serializers = kSerializerArr;
    }

    /**
     * Deserialization path: bit 0 of i marks that errors was present, and without it the
     * missing-field error is raised. This path calls the no-argument super, so the message stays
     * null.
     */
    public PassportHostProcessedException(int i, List list) {
        if (1 != (i & 1)) {
            CommonUtilsKt.throwMissingSerialFields(i, 1, PassportHostProcessedExceptionSerializer.descriptor);
            throw null;
        }
        this.errors = list;
    }

    public PassportHostProcessedException(ArrayList arrayList) {
        // The message lists the errors through the list's toString.
        super("Host-processed errors: " + arrayList);
        this.errors = arrayList;
    }
}
