package com.yandex.pulse.metrics;

/**
 * Sends one staged log: its bytes as a hex string, and the name it was queued under.
 */
public interface LogUploader {
    void upload(String hexData, String name);
}
