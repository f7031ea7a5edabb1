package com.yandex.passport.internal.methods;

/**
 * Optional string under "track" (StringArgument kind 12).
 */
public final class TrackKey extends PassportException {
    public static final TrackKey instance = new TrackKey("track", 1);

    public TrackKey(String str, int i) {
        super(str, i);
    }
}
