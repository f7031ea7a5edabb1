package com.yandex.passport.internal.stash;

/**
 * The values an account's stash keeps, each under its storage key.
 */
public enum StashCell {
    GIMAP_TRACK("gimap_track"),
    MAILISH_SOCIAL_CODE("mailish_social_code"),
    UPGRADE_STATUS("upgrade_status");

    public final String key;

    StashCell(String key) {
        this.key = key;
    }
}
