/*
 * Options value with no fields, exposed as a single shared instance. equals returns true for the
 * same object and false for any non-SignInOptions. Otherwise it depends on five c_2.z calls made
 * with null arguments. hashCode always hashes the same nine-element array of false flags and
 * nulls, so every instance hashes alike.
 */
package signin;

import api.ClientOptions;

import com.bumptech.glide.c_2;

import java.util.Arrays;

public final class SignInOptions implements ClientOptions {

    public static final SignInOptions INSTANCE = new SignInOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        ((SignInOptions) obj).getClass();
        if (!c_2.z(null, null)) return false;
        if (!c_2.z(null, null)) return false;
        if (!c_2.z(null, null)) return false;
        if (!c_2.z(null, null)) return false;
        if (!c_2.z(null, null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
