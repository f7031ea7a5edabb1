/*
 * Builds Uid instances in four ways: from a Bundle, from another PassportUid, from the
 * "envCode:value" text made by Uid.toSerializedString, or directly from an environment and a
 * value. fromBundleOrNull and fromString return null for a missing or malformed input. fromBundle
 * turns a missing entry into ParcelFormatException.
 */
package com.yandex.passport.internal.entities;

import android.os.Bundle;
import android.os.ParcelFormatException;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.Environment;

import java.util.HashMap;

import kotlinx.serialization.KSerializer;

import app.util.CommonUtilsKt;
import app.util.Checks;

public final class UidFactory {
    public static Uid fromBundle(Bundle bundle) {
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid uidFromBundleOrNull = fromBundleOrNull(bundle);
        if (uidFromBundleOrNull != null) {
            return uidFromBundleOrNull;
        }
        // Reached when the bundle holds no Uid under "passport-uid".
        throw new ParcelFormatException("Invalid parcelable " + Uid.class.getSimpleName() + " in the bundle");
    }

    public static Uid from(PassportUid passportUid) {
        CommonUtilsKt.checkParameterNotNull(passportUid, "passportUid");
        // The argument is cast to Uid, so it must be one. Its environment goes through
        // Environment.from, and a new Uid is built with the same value.
        Uid uid = (Uid) passportUid;
        Environment environment = Environment.from(uid.environment);
        CommonUtilsKt.checkNotNullConcat(environment, "from(passportUid.environment)");
        long value = uid.value;
        return new Uid(environment, value);
    }

    public final KSerializer serializer() {
        return Uid2Serializer.INSTANCE;
    }

    public static Uid fromString(String str) {
        CommonUtilsKt.checkParameterNotNull(str, "serialized");
        int indexOf = str.indexOf(':', 0);
        Uid uidCreate = null;
        // The colon needs at least one character on each side, so ":5" (colon at index 0) and "2:"
        // (colon last) both give null. Only the first colon splits the text, so "2:3:4" leaves
        // "3:4" as the value, which fails to parse and also gives null.
        if (indexOf >= 1 && indexOf != str.length() - 1) {
            String strSubstring = str.substring(0, indexOf);
            CommonUtilsKt.checkNotNullConcat(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String strSubstring2 = str.substring(indexOf + 1);
            CommonUtilsKt.checkNotNullConcat(strSubstring2, "this as java.lang.String).substring(startIndex)");
            long j10;
            try {
                j10 = Long.parseLong(strSubstring2);
                // A value of 0, a negative number or non-numeric text gives null, instead of the
                // exception the Uid constructor would throw.
                if (j10 <= 0) {
                    return uidCreate;
                }
            } catch (NumberFormatException unused) {
                return uidCreate;
            }
            // A numeric code that Environment.byInteger contains selects that environment, and an
            // unknown code keeps production. For example, "7:42" gets the environment mapped to 7
            // if there is one, or production otherwise, with a value of 42.
            Environment environment = Environment.PRODUCTION;
            try {
                int parseInt = Integer.parseInt(strSubstring);
                HashMap hashMap = Environment.byInteger;
                if (hashMap.containsKey(parseInt)) {
                    environment = (Environment) hashMap.get(parseInt);
                }
            } catch (NumberFormatException unused) {
                // a non-numeric environment falls back to production
            }
            CommonUtilsKt.checkNotNullConcat(environment, "from(environmentString)");
            uidCreate = create(environment, j10);
        }
        return uidCreate;
    }

    public static Uid fromBundleOrNull(Bundle bundle) {
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        // Sets the class loader the bundle uses to rebuild custom Parcelables before reading the
        // entry. The result is null when nothing is stored under the key.
        bundle.setClassLoader(Checks.class.getClassLoader());
        return (Uid) bundle.getParcelable("passport-uid");
    }

    public static Uid create(Environment environment, long j10) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        return new Uid(environment, j10);
    }
}
