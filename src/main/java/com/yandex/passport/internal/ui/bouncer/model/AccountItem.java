package com.yandex.passport.internal.ui.bouncer.model;

/**
 * An entry of the account picker: a device account or a child account of one.
 */
public abstract sealed class AccountItem permits ChildAccount, CommonAccount {
}
