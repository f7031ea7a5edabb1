/*
 * Runs one of two background jobs chosen by kind. Kind 0 writes a serialized state byte array to
 * the target file, and any other kind runs a wrapped Runnable for a TaskExecutor, then reports
 * completion to it. The state write puts an 8-byte big-endian CRC32 of the data ahead of the data
 * in a sibling ".tmp" file, renames that over the target, and records 0 (success) or 1 (I/O
 * failure) in AccountArgumentCodec.RESULT_HISTOGRAM.
 */
package com.yandex.pulse.metrics;

import android.os.Binder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;

import app.util.Checks;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public BackgroundTask(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                File stateFile = (File) target;
                byte[] data = (byte[]) this.data;
                // Write to a temporary file with a CRC32 header, then rename over the state file
                File f = new File(stateFile.getPath() + ".tmp");
                try {
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(f);
                        CRC32 crc32 = new CRC32();
                        crc32.update(data);
                        // The CRC32 value never exceeds 32 bits, so the first four of these eight
                        // header bytes are always zero and the checksum sits in the last four.
                        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES).order(ByteOrder.BIG_ENDIAN);
                        buffer.putLong(crc32.getValue());
                        outputStream.write(buffer.array());
                        outputStream.write(data);
                    } finally {
                        Checks.close(outputStream);
                    }

                    // A failed rename is thrown as an IOException so it is counted as a failure,
                    // the same as a write error.
                    if (!f.renameTo(stateFile)) {
                        throw new IOException();
                    }

                    AccountArgumentCodec.RESULT_HISTOGRAM.add(0);
                } catch (IOException e) {
                    AccountArgumentCodec.RESULT_HISTOGRAM.add(1);
                } finally {
                    // After a successful rename the temporary path no longer exists, so this
                    // removes the partial file only when the write or the rename failed.
                    f.delete();
                }
                break;
            default:
                TaskExecutor taskExecutor = (TaskExecutor) target;
                Runnable runnable = (Runnable) this.data;
                try {
                    // Runs the job at a lower priority (nice value 10); because of the finally,
                    // the executor is notified even if the job throws.
                    android.os.Process.setThreadPriority(10);
                    runnable.run();
                    Binder.flushPendingCommands();
                } finally {
                    taskExecutor.onTaskFinished();
                }
        }
    }
}
