package com.yandex.pulse.metrics;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.nano.MessageNano;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

/**
 * The metrics state kept in a file: an 8-byte big-endian CRC32 of the data, then the data (see
 * BackgroundTask). A missing, short, corrupt or unreadable file gives a fresh state with a new
 * client id. Saves are delayed and batched through message 0 of handler.
 */
public final class MetricsState {
    public static final long SAVE_DELAY_MS = TimeUnit.SECONDS.toMillis(2);

    public final File file;
    public final Executor executor;
    public final MetricsStateData data;
    public final MetricsLogs logs;
    public final boolean restored;
    public final Handler handler;
    public boolean dirty;

    public MetricsState(File filesDir, Executor executor) {
        this.file = new File(filesDir, "metrics_state");
        this.executor = executor;
        MetricsStateData loaded = read(file);
        restored = loaded != null;
        if (loaded == null) {
            loaded = new MetricsStateData();
            loaded.clientId = UUID.randomUUID().toString();
        }
        data = loaded;
        logs = loaded.logs;
        StateMessageHandler saver = new StateMessageHandler(0, this);
        handler = new Handler(Looper.getMainLooper(), msg -> {
            saver.handleMessage(msg);
            return true;
        });
    }

    /** Returns the stored data, or null when the file is missing or fails its CRC check. */
    public static MetricsStateData read(File file) {
        try {
            if (!file.exists()) {
                return null;
            }
            // kotlin.io: java.nio.file.Files is API 26, above the manifest's minSdkVersion 24.
            byte[] bytes = kotlin.io.FilesKt.readBytes(file);
            if (bytes.length < Long.BYTES) {
                return null;
            }
            long stored = ByteBuffer.wrap(bytes, 0, Long.BYTES).getLong();
            byte[] body = Arrays.copyOfRange(bytes, Long.BYTES, bytes.length);
            CRC32 crc32 = new CRC32();
            crc32.update(body);
            if (crc32.getValue() != stored) {
                return null;
            }
            return MessageNano.mergeFrom(new MetricsStateData(), body);
        } catch (IOException e) {
            return null;
        }
    }

    /** Marks the state changed and posts one delayed save, however often it is called. */
    public final void scheduleSave() {
        if (!dirty) {
            dirty = true;
            handler.sendEmptyMessageDelayed(0, SAVE_DELAY_MS);
        }
    }
}
