/*
 * Holds the singleton event safe_bouncer.renderer.render, nested through SafeBouncerRenderer under
 * the SAFE_BOUNCER root.
 */
package com.yandex.passport.internal.report;

public final class RendererRender extends ReportEvent {
    public static final RendererRender INSTANCE = new RendererRender(SafeBouncerRenderer.INSTANCE, "render");

    public RendererRender(ReportEvent reportEvent, String name) {
        super(reportEvent, name);
    }
}
