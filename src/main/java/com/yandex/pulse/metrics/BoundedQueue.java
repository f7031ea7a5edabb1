package com.yandex.pulse.metrics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Queued logs, oldest first, kept to at most maxEntries. A log larger than maxBytes (when that is
 * above 0) is not queued. index is the staged log for upload, -1 when none is staged. The listener
 * stores the entries on persist and hands them back on load.
 */
public final class BoundedQueue {
    public final Listener listener;
    public final int maxEntries;
    public final int maxBytes;
    public final ArrayList entries = new ArrayList();
    public int index = -1;

    public BoundedQueue(Listener listener, int maxEntries, int maxBytes) {
        this.listener = listener;
        this.maxEntries = maxEntries;
        this.maxBytes = maxBytes;
    }

    public final boolean hasEntries() {
        return index != -1;
    }

    /** Queues the log under the hex SHA-1 of its bytes, dropping the oldest beyond maxEntries. */
    public final void addLog(byte[] data) {
        if (maxBytes > 0 && data.length > maxBytes) {
            return;
        }
        LogEntry entry = new LogEntry();
        entry.data = data;
        entry.name = sha1(data);
        entries.add(entry);
        while (entries.size() > maxEntries) {
            entries.remove(0);
            index = index > 0 ? index - 1 : -1;
        }
    }

    public final void load() {
        entries.clear();
        entries.addAll(Arrays.asList(listener.getStats()));
        index = -1;
    }

    public final void persist() {
        listener.setStats((LogEntry[]) entries.toArray(new LogEntry[entries.size()]));
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
