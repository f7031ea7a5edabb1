package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * Fetches the person profile of the account with the uid; the flag asks for the display name
 * variants too. The profile comes back under SignIn's key.
 */
public final class CredentialsMethodG extends ApiMethod {
    public final UidArgument uid;
    public final BooleanArgument flag;
    public final List arguments2;
    public final SignIn resultKey;

    public CredentialsMethodG(Bundle bundle) {
        super(MethodName.GetPersonProfile);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        Uid uid = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        Boolean needDisplayNameVariants = NeedDisplayNameVariantsKey.instance.getBoolean(bundle);
        this.uid = new UidArgument(uid);
        this.flag = new BooleanArgument(NeedDisplayNameVariantsKey.instance, needDisplayNameVariants);
        this.arguments2 = Checks.listOfAll(new MethodArgument[]{this.uid, this.flag});
        this.resultKey = SignIn.instance;
    }

    @Override
    public final List getArguments() {
        return arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return resultKey;
    }
}
