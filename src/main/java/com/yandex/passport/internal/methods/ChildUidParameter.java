/*
 * Required parcelable parameter keyed "child-uid"; reading throws IllegalStateException when it is
 * absent.
 */
package com.yandex.passport.internal.methods;

public final class ChildUidParameter extends ParcelableArgument {
    public static final ChildUidParameter instance = new ChildUidParameter("child-uid", 2);

    public ChildUidParameter(String str, int i) {
        super(str, i);
    }
}
