package com.yandex.passport.api.exception;

/**
 * The failure ActivityContract kind 1 (auto login) hands back when no account passes the
 * request's filter: a PassportMessageException under the shrunk name the contract builds it by.
 */
public final class d_2 extends PassportMessageException {
    public d_2(String message) {
        super(message);
    }
}
