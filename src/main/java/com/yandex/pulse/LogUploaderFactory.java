package com.yandex.pulse;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yandex.pulse.metrics.BoundedQueue;
import com.yandex.pulse.metrics.LogSizeOnSuccessHistogram;
import com.yandex.pulse.metrics.LogUploader;
import com.yandex.pulse.metrics.ResponseOrErrorCodeHistogram;
import com.yandex.pulse.metrics.UploadState;

import callback.Callback;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/**
 * Makes the uploaders that POST staged logs to uploadConfig (the metrics upload URL, a setting)
 * on the executor. The answer comes back on the main thread: a 2xx drops the staged log and
 * resets the retry interval, anything else (or -1 for no answer) is counted and backs off.
 */
public final class LogUploaderFactory {
    public final String uploadConfig;
    public final Executor executor;

    public LogUploaderFactory(String uploadConfig, Executor executor) {
        this.uploadConfig = uploadConfig;
        this.executor = executor;
    }

    public final LogUploader createUploader(String url, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        return (hexData, name) -> executor.execute(() -> {
            int code = post(url + "?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8), hexData);
            main.post(() -> onUploaded((UploadState) callback.target, code, hexData.length() / 2));
        });
    }

    static int post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code;
        } catch (Exception e) {
            if (connection != null) connection.disconnect();
            return -1;
        }
    }

    static void onUploaded(UploadState state, int code, int size) {
        state.uploadStartTime = SystemClock.elapsedRealtime();
        ResponseOrErrorCodeHistogram.RESPONSE_OR_ERROR_CODE.add(code);
        boolean ok = code >= 200 && code < 300;
        if (ok) {
            LogSizeOnSuccessHistogram.LOG_SIZE_ON_SUCCESS.add(size / 1024);
            BoundedQueue queue = state.logStore.eventQueue.hasEntries() ? state.logStore.eventQueue : state.logStore.bulkQueue;
            if (queue.hasEntries()) {
                queue.entries.remove(queue.index);
                queue.index = -1;
            }
        }
        // An answer that comes after the controller went to the background (deflate cancelled the
        // scheduler) ends the attempt and leaves it cancelled: inflate arms it again (was: it re-armed
        // it, so the uploads went on every few minutes in the background).
        boolean started = state.scheduler.started;
        state.scheduler.schedule(ok);
        if (!started) state.scheduler.cancel();
    }
}
