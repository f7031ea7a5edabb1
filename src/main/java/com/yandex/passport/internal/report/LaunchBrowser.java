/*
 * Defines one shared report event, "launch_browser", under the deeplink event kind; the
 * constructor forwards parent and name.
 */
package com.yandex.passport.internal.report;

public final class LaunchBrowser extends ReportEvent {
    public static final LaunchBrowser INSTANCE = new LaunchBrowser(ReportEventKind.DEEPLINK, "launch_browser");

    public LaunchBrowser(ReportEvent reportEvent, String str) {
        super(reportEvent, str);
    }
}
