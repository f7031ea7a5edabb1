/*
 * Rebuilds the UpdateAvatar call from a bundle. The Uid comes from the credentials entry and the
 * image Uri from AvatarUriProperty. Both are required, and they become two arguments in that
 * order. The Uri argument keeps the key it was read from.
 */
package com.yandex.passport.internal.methods;

import android.net.Uri;
import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class UpdateAvatarMethod extends ApiMethod {
    public final UidArgument argument;
    public final GenericArgument avatar;
    public final List arguments2;
    public final NoArgumentCodec resultKey;

    public UpdateAvatarMethod(Bundle bundle) {
        super(MethodName.UpdateAvatar);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid credentials = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        ParcelableArgument avatarUriProperty = AvatarUriProperty.instance;
        // An entry holding another Parcelable type throws ClassCastException here.
        Uri uri = (Uri) avatarUriProperty.getParcelable(bundle);
        // Both reads happen before any check. The uid is checked first, so its failure is the one
        // reported when both values are missing.
        CommonUtilsKt.checkParameterNotNull(credentials, "uid");
        CommonUtilsKt.checkParameterNotNull(uri, "uri");
        UidArgument uidArgument = new UidArgument(credentials);
        GenericArgument uriArgument = new GenericArgument(avatarUriProperty, uri);
        this.argument = uidArgument;
        this.avatar = uriArgument;
        this.arguments2 = Checks.listOfAll(new MethodArgument[]{uidArgument, uriArgument});
        this.resultKey = NoArgumentCodec.INSTANCE;
    }

    @Override
    public final List getArguments() {
        return this.arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return this.resultKey;
    }
}
