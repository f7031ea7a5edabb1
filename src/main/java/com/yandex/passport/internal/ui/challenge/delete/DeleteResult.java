package com.yandex.passport.internal.ui.challenge.delete;

/**
 * How an account deletion that needed a sign-in first ended: signed in (deletion goes on),
 * cancelled, nothing came back, or an error (DeleteResultError).
 */
public class DeleteResult {
    public static final DeleteResult LOGGED_IN = new DeleteResult("LOGGED_IN");
    public static final DeleteResult CANCELLED = new DeleteResult("CANCELLED");
    public static final DeleteResult EMPTY = new DeleteResult("EMPTY");

    public final String name;

    public DeleteResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
