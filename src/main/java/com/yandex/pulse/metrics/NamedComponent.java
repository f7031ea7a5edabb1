package com.yandex.pulse.metrics;

import com.yandex.pulse.ComponentParams;

import app.tasks.OperationEffect;

/**
 * name is the key used to find this component's buffered samples in
 * MetricsCollector.pendingStates.
 */
public final class NamedComponent extends OperationEffect {
    public final String name;

    public NamedComponent(String name, ComponentParams params) {
        super(params);
        this.name = name;
    }
}
