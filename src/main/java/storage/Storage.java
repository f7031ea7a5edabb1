package storage;

import android.content.SharedPreferences;

/**
 * One named store opened by client.NetworkClient, read and written through its preferences.
 */
public final class Storage {
    public final SharedPreferences sharedPreferences;

    public Storage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getString(String key, String defaultValue) {
        return this.sharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        this.sharedPreferences.edit().putString(key, value).apply();
    }
}
