/*
 * Pairs a component name with its ComponentParams through OperationEffect. MetricsController
 * passes these to each MetricsCollector, where the name selects the component's buffered samples
 * in applyPendingState.
 */
package com.yandex.pulse.metrics;

import android.content.IntentFilter;
import com.yandex.pulse.ComponentParams;

import app.tasks.OperationEffect;

public final class NamedComponent extends OperationEffect {
    /**
     * Key into the collector's pendingStates map; a name with no entry contributes no samples.
     */
    public final String name;

    public NamedComponent(String name, ComponentParams params) {
        super(params);
        this.name = name;
    }

    // The tag, effect and receiver members belong to OperationEffect's other kinds.
    @Override
    public int getTagNumber() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void applyEffect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IntentFilter createIntentFilter() {
        throw new UnsupportedOperationException();
    }
}
