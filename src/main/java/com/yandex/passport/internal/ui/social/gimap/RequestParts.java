package com.yandex.passport.internal.ui.social.gimap;

/**
 * The parts a request is built from before its URL and body are put together: the parameters that
 * go into the query, and the body (null when there is none). kind and flags say which builder
 * made it (the payment SDK's request builder passes 0, 0).
 */
public final class RequestParts {
    public final int kind;
    public final int flags;
    public Object query;
    public Object body;

    public RequestParts(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
