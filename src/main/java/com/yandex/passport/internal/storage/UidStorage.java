package com.yandex.passport.internal.storage;

import android.content.SharedPreferences;

import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The settings of one account in the SDK's preferences: the host's flag that the account is
 * signed in here, whether its pushes are on, and the times its user info was synced on a key rotation (kept to limit how
 * often that happens).
 */
public final class UidStorage {
    /** The per-account values in declaration order; callers pass [2] to the timestamps' delegate. */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UidStorage.class, "accountFlag", "getAccountFlag()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UidStorage.class, "isLoggedIn", "isLoggedIn()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(UidStorage.class, "keyRotationSyncTimestamps", "getKeyRotationSyncTimestamps()Ljava/util/List;", 0)),
    };

    private final SharedPreferences preferences;
    private final String flagKey;
    private final String loggedInKey;
    /** The sync times (milliseconds), stored comma-separated; none stored reads as an empty list. */
    public final ReadWriteProperty<Object, List<Long>> keyRotationSyncTimestamps$delegate;

    public UidStorage(SharedPreferences preferences, Uid uid) {
        this.preferences = preferences;
        this.flagKey = "account_flag_" + uid.toSerializedString();
        this.loggedInKey = "is_logged_in_" + uid.toSerializedString();
        String timestampsKey = "key_rotation_sync_timestamps_" + uid.toSerializedString();
        this.keyRotationSyncTimestamps$delegate = new ReadWriteProperty<Object, List<Long>>() {
            @Override
            public List<Long> getValue(Object thisRef, KProperty<?> property) {
                ArrayList<Long> timestamps = new ArrayList<>();
                String stored = preferences.getString(timestampsKey, null);
                if (stored != null && !stored.isEmpty()) {
                    for (String part : stored.split(",")) {
                        timestamps.add(Long.parseLong(part));
                    }
                }
                return timestamps;
            }

            @Override
            public void setValue(Object thisRef, KProperty<?> property, List<Long> value) {
                StringBuilder joined = new StringBuilder();
                for (Object timestamp : value) {
                    if (joined.length() > 0) {
                        joined.append(',');
                    }
                    joined.append(((Number) timestamp).longValue());
                }
                preferences.edit().putString(timestampsKey, joined.toString()).apply();
            }
        };
    }

    /** Whether the host turned auto-login off for the account; unset means it is on. */
    public boolean getAccountFlag() {
        return preferences.getBoolean(flagKey, false);
    }

    /** Whether the account's pushes are on (PushHandler's flag); a value of its own, beside the host's flag. Unset (no logout yet) they are on. */
    public boolean isLoggedIn() {
        return preferences.getBoolean(loggedInKey, true);
    }

    public void setLoggedIn(boolean loggedIn) {
        preferences.edit().putBoolean(loggedInKey, loggedIn).apply();
    }

    public void setFlag(boolean flag) {
        preferences.edit().putBoolean(flagKey, flag).apply();
    }

    public List<Long> getKeyRotationSyncTimestamps() {
        return keyRotationSyncTimestamps$delegate.getValue(this, $$delegatedProperties[2]);
    }
}
