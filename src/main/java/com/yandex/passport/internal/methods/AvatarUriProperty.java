package com.yandex.passport.internal.methods;

/**
 * The avatar Uri of UpdateAvatarMethod: a required parcelable under "avatar-uri".
 */
public final class AvatarUriProperty extends ParcelableArgument {
    public static final AvatarUriProperty instance = new AvatarUriProperty("avatar-uri", 2);

    public AvatarUriProperty(String str, int i) {
        super(str, i);
    }
}
