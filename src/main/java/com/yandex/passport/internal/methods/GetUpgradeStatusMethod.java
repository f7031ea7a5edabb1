/*
 * Builds the GetAccountUpgradeStatus call from a Uid and an UpgradeType. Both become arguments,
 * uid first, and the status is read back through PassportEnumArgument.
 */
package com.yandex.passport.internal.methods;

import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.upgrader.UpgradeType;

import java.util.List;

public final class GetUpgradeStatusMethod extends ApiMethod {

    public final UidArgument uidArg;
    public final GenericArgument upgraderArg;
    public final List<MethodArgument> args;
    public final PassportEnumArgument resultType;

    public GetUpgradeStatusMethod(Uid uid, UpgradeType upgradeType) {
        super(MethodName.GetAccountUpgradeStatus);
        this.uidArg = new UidArgument(uid);
        // The upgrade type is wrapped with UpgradeStatusEnumArgument as its parameter; neither
        // constructor value is null-checked here.
        GenericArgument upgraderArg = new GenericArgument(UpgradeStatusEnumArgument.INSTANCE, upgradeType);
        this.upgraderArg = upgraderArg;
        // The list keeps the uid before the upgrade type, in the same order as the fields.
        List<MethodArgument> list = Checks.asList(new MethodArgument[]{this.uidArg, upgraderArg});
        this.args = list;
        PassportEnumArgument instance = PassportEnumArgument.INSTANCE;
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
