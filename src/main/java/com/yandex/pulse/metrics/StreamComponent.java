/*
 * Wraps an OperationEffect for the controller's stream component, built either from
 * ComponentParams or from a context plus a kind that selects the stream type. Kind 1 passes
 * InputStream.class and any other kind passes ParcelFileDescriptor.class, together with a fixed 3.
 */
package com.yandex.pulse.metrics;

import android.content.Context;
import android.content.IntentFilter;
import android.os.ParcelFileDescriptor;

import com.yandex.pulse.ComponentParams;

import app.tasks.OperationEffect;

import java.io.InputStream;

public final class StreamComponent extends OperationEffect {

    public StreamComponent(Context context, int kind) {
        super(context, 3, kind != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }

    public StreamComponent(ComponentParams componentParams) {
        super(componentParams);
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
