/*
 * Wraps a Uid passed in directly as the only argument of the GetAccountByUid call. Results come
 * back under the required passport-account parcelable key.
 */
package com.yandex.passport.internal.methods;

import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class GetAccountByUidMethod extends ApiMethod {

    public final UidArgument uidArg;
    public final List<UidArgument> args;
    public final PassportAccountArgument resultType;

    public GetAccountByUidMethod(Uid uid) {
        super(MethodName.GetAccountByUid);
        this.uidArg = new UidArgument(uid);
        // The list is built once, and getArguments returns it as it is.
        List<UidArgument> list = Checks.singletonList(this.uidArg);
        this.args = list;
        PassportAccountArgument instance = PassportAccountArgument.instance;
        this.resultType = instance;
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
