package com.yandex.pulse.metrics;

import java.util.concurrent.atomic.AtomicReference;

/** A value shared by every report of the process (empty until one is set). */
public final class SharedState {
    public static final AtomicReference current = new AtomicReference();

    private SharedState() {
    }
}
