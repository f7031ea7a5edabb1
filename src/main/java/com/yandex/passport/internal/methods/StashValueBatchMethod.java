/*
 * Rebuilds the StashValueBatch call from a bundle. A parcelable list, a cell name and a value are
 * read, then wrapped again as three arguments in that fixed order. The cell is read through
 * ReportParam and the value through DisabledForAccountKey. StringArgument maps kinds 22 and 23 to
 * those same keys, so each string is written back under the key it came from.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import java.util.List;

public final class StashValueBatchMethod extends ApiMethod {
    public final GenericArgument argument;
    public final StringArgument cell;
    public final StringArgument value;
    public final List arguments2;
    public final NoArgumentCodec resultKey;

    public StashValueBatchMethod(Bundle bundle) {
        super(MethodName.StashValueBatch);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        ParcelableArgument parcelableListProperty = ParcelableListProperty.instance;
        List parcelableList = parcelableListProperty.getParcelableList(bundle);
        String unbundle = ReportParam.instance.readString(bundle);
        String unbundle2 = DisabledForAccountKey.instance.readString(bundle);
        // Only the cell is required. The list and the value may be null, and kind 23 skips the
        // null check as well.
        CommonUtilsKt.checkParameterNotNull(unbundle, "cell");
        // The list argument reuses ParcelableListProperty, the key it was read from.
        GenericArgument parcelableListArgument = new GenericArgument(parcelableListProperty, parcelableList);
        StringArgument stringArgument = new StringArgument(unbundle, 22);
        StringArgument stringArgument2 = new StringArgument(unbundle2, 23);
        this.argument = parcelableListArgument;
        this.cell = stringArgument;
        this.value = stringArgument2;
        this.arguments2 = Checks.listOfAll(new MethodArgument[]{parcelableListArgument, stringArgument, stringArgument2});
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
