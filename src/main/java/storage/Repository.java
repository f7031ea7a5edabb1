package storage;

import android.content.Context;
import android.content.SharedPreferences;

import sources.ContextSource;

/** Values the page stores, kept in the given source: a preferences file of its context. */
public final class Repository {
    public final Object source;

    public Repository(Object source) {
        this.source = source;
    }

    private SharedPreferences preferences() {
        ContextSource contextSource = (ContextSource) source;
        return contextSource.context.getSharedPreferences("goplatform_storage", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return preferences().getString(key, null);
    }

    public void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
