/*
 * Empty marker type; command values such as SortAccounts, StartSloth and VerifyResult implement
 * it.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public interface BouncerCommand {
}
