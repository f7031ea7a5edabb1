/*
 * Holds an encrypted client id and secret, plus hashes of both computed once in the constructor.
 * Only the id and secret are written to a parcel. ParcelableFactory id 3 rebuilds the object
 * through the same constructor, so the hashes and clientId are recomputed on every unparcel rather
 * than carried. Equality and hashing depend only on the two stored strings.
 */
package com.yandex.passport.internal.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringBuilderUtils;
import app.util.CommonUtilsKt;

import com.yandex.passport.internal.CredentialsBase;
import com.yandex.passport.internal.util.StringHashUtil;

public final class EncryptedCredentials implements Credentials, CredentialsBase, Parcelable {
    public static final Parcelable.Creator<EncryptedCredentials> CREATOR = new ParcelableFactory(3);
    public final String encryptedId;
    public final String encryptedIdHash;
    public final String encryptedSecret;
    public final String encryptedSecretHash;
    /** The client id as the backend takes it: the stored value, handed on unchanged. */
    public final String clientId;

    public EncryptedCredentials(String str, String str2) {
        CommonUtilsKt.checkNotNullParameter(str, "encryptedId");
        CommonUtilsKt.checkNotNullParameter(str2, "encryptedSecret");
        this.encryptedId = str;
        this.encryptedSecret = str2;
        this.clientId = str;
        // The hashes are derived here from the two inputs. Since these final fields are set only
        // in this constructor, they always correspond to encryptedId and encryptedSecret.
        this.encryptedIdHash = StringHashUtil.hash(str);
        this.encryptedSecretHash = StringHashUtil.hash(str2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptedCredentials)) {
            return false;
        }
        EncryptedCredentials encryptedCredentials = (EncryptedCredentials) obj;
        // XOR with true is a negation, so each term reads "areEqual is true". Only id and secret
        // are compared; the hashes and clientId follow from them, so leaving them out keeps equals
        // consistent.
        return !(CommonUtilsKt.areEqual(this.encryptedId, encryptedCredentials.encryptedId) ^ true) && !(CommonUtilsKt.areEqual(this.encryptedSecret, encryptedCredentials.encryptedSecret) ^ true);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * id hash + secret hash over the same two fields that equals compares. For
        // example, id "a" (97) and secret "b" (98) give 97*31+98 = 3105.
        return this.encryptedSecret.hashCode() + (this.encryptedId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Credentials(encryptedId=");
        builder.append(this.encryptedId);
        builder.append(", encryptedSecret=");
        return StringBuilderUtils.finish(builder, this.encryptedSecret, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkNotNullParameter(parcel, "out");
        // The write order is id, then secret. Case 3 of ParcelableFactory reads two strings in
        // that order, so any change here must be mirrored there.
        parcel.writeString(this.encryptedId);
        parcel.writeString(this.encryptedSecret);
    }
}
