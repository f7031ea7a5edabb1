/*
 * Lists the two announcing types, BOOTSTRAP and BACKUP, with no behaviour attached to either.
 */
package com.yandex.passport.internal.sso.announcing;

public enum AnnouncingType {
    BOOTSTRAP,
    BACKUP;
}
