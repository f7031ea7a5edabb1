/*
 * Holds two shared IndexedTokenAction instances, created once when the class loads; every reader
 * gets the same object.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.network.backend.requests.token.IndexedTokenAction;

public abstract class Constants {
    public static final IndexedTokenAction COROUTINE_SUSPENDED = new IndexedTokenAction(5);
    public static final IndexedTokenAction UNINITIALIZED_VALUE = new IndexedTokenAction(6);
}
