/*
 * Reads and writes one Parcelable, or a list of them, under a fixed bundle key, with the behaviour
 * chosen by an integer type: 0 is optional, 1 is a parcelable ArrayList and 2 is required.
 * Subclasses only supply the key, the type and the class-loader flag. put and get dispatch on the
 * type to putParcelable, getParcelable or getParcelableList, and failed required reads throw
 * IllegalStateException.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import app.util.Checks;

import java.util.ArrayList;
import java.util.List;

public abstract class ParcelableArgument implements BundleParameter {
    /**
     * The three-argument constructor stores any value here; values other than 0 and 1 take the
     * required path in every switch below.
     */
    public int type;
    public final String key;
    /**
     * When true, each read first sets the bundle's class loader to the one that loaded Checks,
     * which Bundle needs in order to unparcel custom Parcelable classes.
     */
    public final boolean useClassLoader;

    // Types other than 1 and 2 fall back to type 0.
    public ParcelableArgument(String str, int i) {
        this(str, (i == 1 || i == 2) ? i : 0, false);
    }

    public ParcelableArgument(String str, int i, boolean z) {
        this.type = i;

        if (i != 1) {
            if (i != 2) {
                this.key = str;
                this.useClassLoader = z;
            } else {
                this.key = str;
                this.useClassLoader = z;
            }
        } else {
            this.key = str;
            this.useClassLoader = z;
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final void put(Bundle bundle, Object obj) {
        switch (this.type) {
            case 0:
                putParcelable(bundle, (Parcelable) obj);
                return;
            case 1:
                // Type 1 needs a non-null List, which is copied into a new ArrayList because
                // putParcelableArrayList takes an ArrayList.
                List<? extends Parcelable> list = (List) obj;
                CommonUtilsKt.checkParameterNotNull(list, "value");
                bundle.putParcelableArrayList(getKey(), new ArrayList(list));
                return;
            default:
                putParcelable(bundle, (Parcelable) obj);
                return;
        }
    }

    @Override
    public final Object get(Bundle bundle) {
        switch (this.type) {
            case 0:
                return getParcelable(bundle);
            case 1:
                return getParcelableList(bundle);
            default:
                return getParcelable(bundle);
        }
    }


    public final Parcelable getParcelable(Bundle bundle) {
        String str = this.key;
        int i = this.type;
        boolean z = this.useClassLoader;

        switch (i) {
            case 0:
                CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
                // The loader is set before containsKey because checking a key can unparcel the
                // bundle.
                if (z) {
                    bundle.setClassLoader(Checks.class.getClassLoader());
                }
                // Optional: a missing key yields null, a present null value is an error.
                Parcelable parcelable;
                if (bundle.containsKey(str)) {
                    parcelable = bundle.getParcelable(str);
                    if (parcelable == null) {
                        throw new IllegalStateException(("can't get required parcelable " + str).toString());
                    }
                } else {
                    parcelable = null;
                }
                return parcelable;
            default:
                // Types 1 and 2 land here, and the key must hold a non-null parcelable. For
                // example, a type 2 parameter keyed child-uid read from an empty bundle throws
                // "can't get required parcelable child-uid".
                CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
                if (z) {
                    bundle.setClassLoader(Checks.class.getClassLoader());
                }
                Parcelable parcelable2 = bundle.getParcelable(str);
                if (parcelable2 != null) {
                    return parcelable2;
                } else {
                    throw new IllegalStateException(("can't get required parcelable " + str).toString());
                }
        }
    }

    public final List getParcelableList(Bundle bundle) {
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        if (this.useClassLoader) {
            bundle.setClassLoader(Checks.class.getClassLoader());
        }
        String key = getKey();
        // Only a missing or null list throws; an empty list is returned as it is.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(key);
        if (parcelableArrayList != null) {
            return parcelableArrayList;
        } else {
            throw new IllegalStateException(("can't get required parcelable array list " + key).toString());
        }
    }

    public final void putParcelable(Bundle bundle, Parcelable parcelable) {
        switch (this.type) {
            case 0:
                // Type 0 drops a null value without error, leaving the key absent so that a later
                // getParcelable returns null.
                if (parcelable != null) {
                    bundle.putParcelable(getKey(), parcelable);
                    return;
                }
                return;
            default:
                CommonUtilsKt.checkParameterNotNull(parcelable, "value");
                bundle.putParcelable(getKey(), parcelable);
                return;
        }
    }
}
