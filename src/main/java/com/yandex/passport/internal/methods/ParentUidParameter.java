package com.yandex.passport.internal.methods;

/**
 * Required parcelable; an absent key throws, and the class loader is left unchanged.
 */
public final class ParentUidParameter extends ParcelableArgument {
    public static final ParentUidParameter instance = new ParentUidParameter("parent-uid", 2);

    public ParentUidParameter(String str, int i) {
        super(str, i);
    }
}
