/*
 * One shared "credentials" parcelable key of type 2. The true flag goes unchanged to
 * ParcelableArgument's three-argument constructor.
 */
package com.yandex.passport.internal.methods;

public final class CredentialsProperty extends ParcelableArgument {
    public static final CredentialsProperty instance = new CredentialsProperty("credentials", 2, true);
    public CredentialsProperty(String key, int type, boolean oneProcess) {
        super(key, type, oneProcess);
    }
}
