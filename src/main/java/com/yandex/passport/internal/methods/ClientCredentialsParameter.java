/*
 * Optional parcelable parameter keyed "client-credentials": an absent key reads as null, and
 * writing null stores nothing.
 */
package com.yandex.passport.internal.methods;

public final class ClientCredentialsParameter extends ParcelableArgument {
    public static final ClientCredentialsParameter instance = new ClientCredentialsParameter("client-credentials", 0);

    public ClientCredentialsParameter(String str, int i) {
        super(str, i);
    }
}
