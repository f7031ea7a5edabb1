/*
 * PreferenceDelegate whose three constructors each fix a key and a default value. kind records
 * which constructor ran: 0 for a caller-given key with a boolean default, 1 and 2 for the two
 * fixed keys.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

public final class LongPreference extends PreferenceDelegate {

    public final int kind;

    public LongPreference(SharedPreferences sp, String key, boolean defaultValue) {
        super(sp, defaultValue, key);
        kind = 0;
    }
    public LongPreference(SharedPreferences sp) {
        // The default here is the int -1, while the constructor below uses the long 0L.
        super(sp, -1, "latest_passport_version");
        kind = 1;
    }
    public LongPreference(SharedPreferences sp, int i) {
        super(sp, 0L, "core_activation_sending_time");
        kind = 2;
    }
}
