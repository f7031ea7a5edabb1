/*
 * Reads the total memory once, during class initialisation, and keeps it in a static constant.
 */
package com.yandex.pulse.metrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** The device's total memory in bytes, from /proc/meminfo (0 when it cannot be read). */
public final class MemoryInfo {
    public static final long totalBytes = readTotalBytes();

    private MemoryInfo() {
    }

    private static long readTotalBytes() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // "MemTotal:        3809036 kB"
                if (line.startsWith("MemTotal:")) {
                    // Drops the label, trims, and splits on whitespace, so parts[0] holds the
                    // number (3809036) and the unit goes to parts[1].
                    String[] parts = line.substring("MemTotal:".length()).trim().split("\\s+");
                    // The value is in kB, so 3809036 becomes 3900452864 bytes.
                    return Long.parseLong(parts[0]) * 1024L;
                }
            }
        } catch (IOException | NumberFormatException e) {
            return 0L;
        }
        // A file with no MemTotal line also gives 0.
        return 0L;
    }
}
