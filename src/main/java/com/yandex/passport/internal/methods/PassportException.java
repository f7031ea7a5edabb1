/*
 * Reads and writes one string or nested Bundle under a fixed key, with the behaviour picked by an
 * integer type: 0 stores a Bundle, 1 an optional string, and 2 or any other value a required
 * string. put and get dispatch on the type. Required reads throw IllegalStateException when the
 * value is absent, and optional ones return null.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;

public abstract class PassportException implements BundleParameter {
    public final int type;
    public final String key;


    public PassportException(String str, int i) {
        this.type = i;
        // Every branch stores the same key. The type is kept as given, not clamped as in
        // ParcelableArgument, so values other than 0 and 1 act as required strings.
        if (i != 1) {
            if (i != 2) {
                this.key = str;
            } else {
                this.key = str;
            }
        } else {
            this.key = str;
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
                // Type 0 requires a non-null Bundle value and nests it under the key.
                Bundle bundle2 = (Bundle) obj;
                CommonUtilsKt.checkParameterNotNull(bundle2, "value");
                bundle.putBundle(this.key, bundle2);
                return;
            case 1:
                putString(bundle, (String) obj);
                return;
            default:
                putString(bundle, (String) obj);
                return;
        }
    }


    public final Bundle getRequiredBundle(Bundle bundle) {
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        String key = getKey();
        Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 == null) {
            throw new IllegalStateException(("can't get required bundle " + key).toString());
        } else {
            return bundle2;
        }
    }

    public final String readString(Bundle bundle) {
        String str = this.key;
        switch (this.type) {
            case 1:
                CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
                // Type 1 returns null for an absent key instead of throwing.
                return bundle.getString(str, null);
            default:
                // Every other type, including 0 when readString is called directly, needs a
                // non-null string.
                CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
                String string = bundle.getString(str);
                if (string != null) {
                    return string;
                } else {
                    throw new IllegalStateException(("can't get required string " + str).toString());
                }
        }
    }

    public final void putString(Bundle bundle, java.lang.String str) {
        switch (this.type) {
            case 1:
                bundle.putString(this.key, str);
                return;
            default:
                // Non-optional types reject a null value before writing.
                CommonUtilsKt.checkParameterNotNull(str, "value");
                bundle.putString(this.key, str);
                return;
        }
    }

    @Override
    public final Object get(Bundle bundle) {
        switch (this.type) {
            case 0:
                // Type 0 reads the nested Bundle and throws if it is absent.
                return getRequiredBundle(bundle);
            case 1:
                return readString(bundle);
            default:
                return readString(bundle);
        }
    }
}
