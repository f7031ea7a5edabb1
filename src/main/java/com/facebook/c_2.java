package com.facebook;

import android.content.SharedPreferences;
import java.util.Map;

/**
 * A preferences source: the SharedPreferences, and a() for all of its entries.
 */
public final class c_2 {
    public final SharedPreferences a;

    public c_2(SharedPreferences a) {
        this.a = a;
    }

    public Map a() {
        return this.a.getAll();
    }

    /** The SharedPreferences themselves (a), by the name the flag update reads them under. */
    public SharedPreferences getPreferences() {
        return this.a;
    }
}
