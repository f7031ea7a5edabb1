/*
 * Holds the singleton event safe_bouncer.renderer, parent of RendererRender, which reports as
 * safe_bouncer.renderer.render.
 */
package com.yandex.passport.internal.report;

public final class SafeBouncerRenderer extends ReportEvent {
    public static final SafeBouncerRenderer INSTANCE = new SafeBouncerRenderer(ReportEventKind.SAFE_BOUNCER, "renderer");

    public SafeBouncerRenderer(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
