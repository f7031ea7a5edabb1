package com.yandex.passport.internal.ui.challenge.delete;

/**
 * A deletion's sign-in that failed, with the cause.
 */
public final class DeleteResultError extends DeleteResult {
    public final Throwable throwable;

    public DeleteResultError(Throwable throwable) {
        super("ERROR");
        this.throwable = throwable;
    }
}
