/*
 * Rebuilds the StashValue call from a bundle. A Uid, a cell name and a value become three
 * arguments, in the order uid, cell, value. Kinds 22 and 23 send the strings back under
 * ReportParam and DisabledForAccountKey, the keys they were read from.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class StashValueMethod extends ApiMethod {
    public final UidArgument argument;
    public final StringArgument cell;
    public final StringArgument value;
    public final List arguments2;
    public final NoArgumentCodec resultKey;

    public StashValueMethod(Bundle bundle) {
        super(MethodName.StashValue);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        // A null entry passes this cast, and the uid check below then rejects it. An entry of
        // another type throws here.
        Uid credentials = (Uid) CredentialsArgumentCodec.instance.read(bundle);
        String cell = ReportParam.instance.readString(bundle);
        String value = DisabledForAccountKey.instance.readString(bundle);
        // Uid and cell must both be present, and the uid check runs first. The value may be null.
        CommonUtilsKt.checkParameterNotNull(credentials, "uid");
        CommonUtilsKt.checkParameterNotNull(cell, "cell");
        UidArgument uidArgument = new UidArgument(credentials);
        StringArgument stringArgument = new StringArgument(cell, 22);
        StringArgument stringArgument2 = new StringArgument(value, 23);
        this.argument = uidArgument;
        this.cell = stringArgument;
        this.value = stringArgument2;
        this.arguments2 = Checks.listOfAll(new MethodArgument[]{uidArgument, stringArgument, stringArgument2});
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
