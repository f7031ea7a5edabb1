/*
 * Pairs a ReportEvent with its parameter list and lets callers iterate the parameters directly;
 * EventReporter reads both fields to build the reported name and map.
 */
package com.yandex.passport.internal.report;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class EventWithParams implements Iterable, KMappedMarker {
    public final ReportEvent event;
    public final List params;

    public EventWithParams(ReportEvent event, List list) {
        this.event = event;
        this.params = list;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.params.iterator();
    }
}
