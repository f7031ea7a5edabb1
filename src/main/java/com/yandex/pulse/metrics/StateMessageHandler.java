/*
 * Handles Android messages for one of two owners, chosen by kind. Kind 0 performs a delayed state
 * save: it clears the dirty flag and hands the serialized state to the state's executor as a
 * file-writing BackgroundTask. Any other kind serves the network detector: message 0 refreshes the
 * connection type but skips it once after a sticky broadcast, and message 1 refreshes it directly;
 * both do nothing while the detector is unregistered.
 */
package com.yandex.pulse.metrics;

import android.os.Message;

import com.google.protobuf.nano.MessageNano;

import messaging.MessageHandler;

import java.io.File;

public final class StateMessageHandler implements MessageHandler {
    public final int kind;
    public final Object target;

    public StateMessageHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0:
                MetricsState state = (MetricsState) target;
                state.dirty = false;
                File file = state.file;
                byte[] bArray = MessageNano.toByteArray(state.data);
                state.executor.execute(new BackgroundTask(file, 0, bArray));
                break;
            default:
                NetworkChangeDetector detector = (NetworkChangeDetector) target;
                // Any other what value is ignored.
                switch (msg.what) {
                    case 0:
                        if (detector.registered) {
                            // The sticky broadcast delivered on registration is skipped once
                            if (detector.ignoreStickyBroadcast) {
                                detector.ignoreStickyBroadcast = false;
                            } else {
                                detector.updateConnectionType();
                            }
                        }
                        break;
                    case 1:
                        if (detector.registered) {
                            detector.updateConnectionType();
                        }
                        break;
                }
        }
    }
}
