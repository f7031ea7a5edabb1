/*
 * Records named timestamps so that the time between steps can be measured. Each mark call appends
 * a name and the current elapsedRealtime to a synchronized list, so marks made from several
 * threads are kept in the order they were added.
 */
package com.yandex.passport.internal.report;

import android.os.SystemClock;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TimeTracker {
    public final List<Pair<String, Long>> events;
    public final Map<String, Object> marks;
    public long startTime;

    public TimeTracker() {
        List<Pair<String, Long>> synchronizedList = Collections.synchronizedList(new ArrayList());
        this.events = synchronizedList;
        Map<String, Object> synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
        this.marks = synchronizedMap;
    }

    /**
     * elapsedRealtime counts from boot, including deep sleep, so the gap between two marks is
     * unaffected by wall-clock changes.
     */
    public final void mark(String str) {
        this.events.add(new Pair<>(str, Long.valueOf(SystemClock.elapsedRealtime())));
    }
}
