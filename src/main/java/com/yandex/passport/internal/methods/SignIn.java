package com.yandex.passport.internal.methods;

/**
 * The person profile of UpdatePersonProfileMethod: a required parcelable under "person-profile".
 */
public final class SignIn extends ParcelableArgument {
    public static final SignIn instance = new SignIn("person-profile", 2);

    public SignIn(String str, int i) {
        super(str, i);
    }
}
