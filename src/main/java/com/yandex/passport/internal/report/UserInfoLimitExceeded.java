/*
 * Holds the singleton event user_info.limit_exceeded, a direct child of the USER_INFO root, named
 * by ReportEvent.toString.
 */
package com.yandex.passport.internal.report;

public final class UserInfoLimitExceeded extends ReportEvent {
    public static final UserInfoLimitExceeded INSTANCE = new UserInfoLimitExceeded(ReportEventKind.USER_INFO, "limit_exceeded");

    public UserInfoLimitExceeded(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
