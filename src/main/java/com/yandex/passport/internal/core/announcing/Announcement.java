package com.yandex.passport.internal.core.announcing;

/** An accounts-changed announcement: who sent it and why, as the reporter writes it down. */
public final class Announcement {
    public final String id;
    public final String title;
    public final String url;
    public final String text;
    public final String message;

    public Announcement(String id, String title, String url, String text, String message) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.text = text;
        this.message = message;
    }
}
