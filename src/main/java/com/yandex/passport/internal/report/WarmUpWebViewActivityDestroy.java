/*
 * Holds the singleton event warm_up_web_view.activity_destroy, a direct child of the
 * WARM_UP_WEB_VIEW root, named by joining both with a dot.
 */
package com.yandex.passport.internal.report;

public final class WarmUpWebViewActivityDestroy extends ReportEvent {
    public static final WarmUpWebViewActivityDestroy INSTANCE = new WarmUpWebViewActivityDestroy(ReportEventKind.WARM_UP_WEB_VIEW, "activity_destroy");

    public WarmUpWebViewActivityDestroy(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
