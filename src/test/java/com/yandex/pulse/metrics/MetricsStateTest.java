/*
 * Tests that MetricsState saves its data and the queued logs to the given directory and restores
 * them when rebuilt there, that a changed file gives a fresh state, and that QueueManager's queues
 * cap how much they hold. Each state gets a direct executor, and each test advances the main
 * looper's clock so that a save posted with a delay runs. A second MetricsState on the same
 * directory plays the part of a restarted app.
 */
package com.yandex.pulse.metrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetricsStateTest {
    /**
     * Runs each task on the calling thread, so work handed to the executor has finished when the
     * call that handed it over returns.
     */
    private final Executor direct = Runnable::run;
    private File dir;

    @Before
    public void setUp() {
        dir = RuntimeEnvironment.getApplication().getFilesDir();
    }

    /**
     * Moves the main looper's clock 3 s ahead, running everything posted with a delay up to then;
     * the tests rely on the pending save being among it, as state.dirty is false afterwards.
     */
    private static void runPendingSave() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void queuedLogsAndCountsSurviveARestart() {
        MetricsState state = new MetricsState(dir, direct);
        assertFalse(state.restored);
        state.data.sessionCount = 4;
        QueueManager queues = new QueueManager(state);
        queues.eventQueue.addLog(new byte[] {1, 2, 3});
        // persist only marks the state dirty here; the file is written once runPendingSave runs
        // the posted save.
        queues.eventQueue.persist();
        assertTrue(state.dirty);
        runPendingSave();
        assertFalse(state.dirty);

        MetricsState restarted = new MetricsState(dir, direct);
        assertTrue(restarted.restored);
        assertEquals(state.data.clientId, restarted.data.clientId);
        assertEquals(Integer.valueOf(4), restarted.data.sessionCount);
        QueueManager reloaded = new QueueManager(restarted);
        // Each queue is loaded on its own; the bulk queue comes back empty because only the event
        // queue was given a log.
        reloaded.eventQueue.load();
        reloaded.bulkQueue.load();
        assertTrue(reloaded.hasQueued());
        assertArrayEquals(new byte[] {1, 2, 3}, ((LogEntry) reloaded.eventQueue.entries.get(0)).data);
        assertEquals(0, reloaded.bulkQueue.entries.size());
    }

    @Test
    public void aFileFailingItsCrcGivesAFreshState() throws Exception {
        MetricsState state = new MetricsState(dir, direct);
        state.scheduleSave();
        runPendingSave();
        // The test takes the saved file to be named metrics_state in the directory.
        File file = new File(dir, "metrics_state");
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // Flips the lowest bit of the file's last byte, so the bytes no longer match what was
            // saved and the reread must refuse them and make a new client id.
            raf.seek(raf.length() - 1);
            int last = raf.read();
            raf.seek(raf.length() - 1);
            raf.write(last ^ 0x01);
        }

        MetricsState reread = new MetricsState(dir, direct);
        assertFalse(reread.restored);
        assertNotEquals(state.data.clientId, reread.data.clientId);
        // A directory with no saved file also gives a state that is not restored.
        assertFalse(new MetricsState(new File(dir, "missing"), direct).restored);
    }

    @Test
    public void queuesDropTheOldestBeyondTheirLimitAndRejectLargeLogs() {
        MetricsState state = new MetricsState(dir, direct);
        QueueManager queues = new QueueManager(state);
        // 21 logs go into a queue that keeps 20, so the first one, {0}, is dropped and entry 0 is
        // {1}.
        for (int i = 0; i < 21; i++) {
            queues.eventQueue.addLog(new byte[] {(byte) i});
        }
        assertEquals(20, queues.eventQueue.entries.size());
        assertArrayEquals(new byte[] {1}, ((LogEntry) queues.eventQueue.entries.get(0)).data);
        // 102401 bytes is one more than 100 KiB (102400), and a log of that size is not queued at
        // all.
        queues.bulkQueue.addLog(new byte[102401]);
        assertEquals(0, queues.bulkQueue.entries.size());
    }
}
