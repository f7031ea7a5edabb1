/*
 * Gathers the GetChildCodeByUidParent call's inputs: the constructor reads a child Uid, a parent
 * Uid and a CredentialsSource from the incoming bundle, each through its own required parcelable
 * parameter. It then checks that all three are non-null. The arguments are kept in child, parent,
 * credential-provider order in one list, and PassportCodeParameter is the result key.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.credentials.CredentialsSource;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class GetChildCodeMethod extends ApiMethod {

    public final ChildUidArgument childUidArg;
    public final ParentUidArgument parentUidArg;
    public final StringArgument credentialProviderArg;
    public final PassportCodeParameter resultType;
    public final List<MethodArgument> args;

    public GetChildCodeMethod(Bundle bundle) {
        super(MethodName.GetChildCodeByUidParent);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        ParcelableArgument childUidParameter = ChildUidParameter.instance;
        Uid childUid = (Uid) childUidParameter.getParcelable(bundle);
        ParcelableArgument parentUidParameter = ParentUidParameter.instance;
        Uid parentUid = (Uid) parentUidParameter.getParcelable(bundle);
        // Fully qualified because the imported entities Uid hides this package's Uid parameter,
        // which is keyed client-credential-provider.
        ParcelableArgument credentialProviderParameter = com.yandex.passport.internal.methods.Uid.instance;
        CredentialsSource credentialProvider = (CredentialsSource) credentialProviderParameter.getParcelable(bundle);
        // All three reads happen before these checks, and each parameter is type 2. An absent key
        // therefore already throws IllegalStateException inside getParcelable.
        CommonUtilsKt.checkParameterNotNull(childUid, "childUid");
        CommonUtilsKt.checkParameterNotNull(parentUid, "parentUid");
        CommonUtilsKt.checkParameterNotNull(credentialProvider, "credentialProvider");
        this.childUidArg = new ChildUidArgument(childUidParameter, childUid);
        this.parentUidArg = new ParentUidArgument(parentUidParameter, parentUid);
        this.credentialProviderArg = new StringArgument(credentialProviderParameter, credentialProvider);
        this.resultType = PassportCodeParameter.instance;
        List<MethodArgument> list = Checks.asList(new MethodArgument[]{this.childUidArg, this.parentUidArg, this.credentialProviderArg});
        this.args = list;
    }

    @Override
    public final List getArguments() {
        return this.args;
    }

    @Override
    public final BundleParameter getResultKey() {
        return this.resultType;
    }

}
