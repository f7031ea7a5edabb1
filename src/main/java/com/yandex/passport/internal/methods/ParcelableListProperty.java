package com.yandex.passport.internal.methods;

/**
 * The uids of StashValueBatchMethod: a required parcelable list under "uids".
 */
public final class ParcelableListProperty extends ParcelableArgument {
    public static final ParcelableListProperty instance = new ParcelableListProperty("uids", 1);

    public ParcelableListProperty(String str, int i) {
        super(str, i);
    }
}
