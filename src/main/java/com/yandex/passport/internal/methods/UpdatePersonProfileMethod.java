/*
 * Rebuilds the UpdatePersonProfile call from a bundle. A Uid from the credentials entry and a
 * PersonProfile from the SignIn parcelable key are both required, and they become two arguments in
 * that order.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class UpdatePersonProfileMethod extends ApiMethod {
    public final UidArgument argument;
    public final StringArgument profile;
    public final List arguments2;
    public final NoArgumentCodec resultKey;

    public UpdatePersonProfileMethod(Bundle bundle) {
        super(MethodName.UpdatePersonProfile);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid credentials = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        ParcelableArgument signIn = SignIn.instance;
        PersonProfile parcelable = (PersonProfile) signIn.getParcelable(bundle);
        // The uid is checked before personProfile, so when both are missing the uid failure is
        // thrown.
        CommonUtilsKt.checkParameterNotNull(credentials, "uid");
        CommonUtilsKt.checkParameterNotNull(parcelable, "personProfile");
        UidArgument uidArgument = new UidArgument(credentials);
        // The key-and-value constructor stores the profile object itself, not a string, and writes
        // it back under the SignIn key it came from. The profile field therefore holds a
        // PersonProfile value despite its StringArgument type.
        StringArgument stringArgument = new StringArgument(signIn, parcelable);
        this.argument = uidArgument;
        this.profile = stringArgument;
        this.arguments2 = Checks.listOfAll(new MethodArgument[]{uidArgument, stringArgument});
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
