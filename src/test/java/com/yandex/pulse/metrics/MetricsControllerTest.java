package com.yandex.pulse.metrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.protobuf.nano.MessageNano;
import com.yandex.pulse.LogUploaderFactory;

import app.lambda.UrlDecoder;

import common.CoroutineIntrinsics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stub.server.StubServer;

/**
 * The metrics SDK's controller as a host starts it: nothing in the tree builds a
 * MetricsController, so the test plays the host: the app's context, a background executor and the
 * uploader factory pointed at the stand-in metrics collector.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricsControllerTest {
    private StubServer server;
    private ExecutorService executor;

    @Before
    public void start() throws Exception {
        server = new StubServer();
        executor = Executors.newSingleThreadExecutor();
    }

    @After
    public void stop() {
        executor.shutdownNow();
        server.close();
    }

    private MetricsController startController() {
        MetricsController controller = new MetricsController(RuntimeEnvironment.getApplication(), executor,
                new LogUploaderFactory(server.url("/pulse/upload"), executor));
        controller.initialize(true);
        return controller;
    }

    /** Runs the main thread's tasks due within d, then what the executor was handed and what it posted back. */
    private void advance(Duration d) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(d);
        executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aStartedControllerRecordsItsLaunchUploadsItsLogAndKeepsItsStateFile() throws Exception {
        int okAnswers = ResponseOrErrorCodeHistogram.RESPONSE_OR_ERROR_CODE.count(200);
        int launches = UrlDecoder.enumHistogram(2, "AppResumeStatus").count(1);
        MetricsController controller = startController();
        advance(Duration.ofSeconds(16));
        assertEquals("the launch is counted in the first log", launches + 1, controller.appResumeTracker.resumeStatusHistogram.count(1));
        assertTrue(controller.uploadState.logStore.hasQueued());
        assertTrue("the state is saved", new File(RuntimeEnvironment.getApplication().getFilesDir(), "metrics_state").exists());

        advance(Duration.ofMinutes(5));
        assertEquals(1, server.metricsUpload.logs.size());
        byte[] log = (byte[]) server.metricsUpload.logs.get(0)[1];
        AppReport report = MessageNano.mergeFrom(new AppReport(0), log);
        MetricsStateData saved = MetricsState.read(controller.metricsState.file);
        assertEquals(CoroutineIntrinsics.hashName(saved.clientId), report.packageName);
        assertEquals(Integer.valueOf(1), report.channel);
        assertEquals("PulseSDK 2.3.0", ((PulseReport) report.content).clientInfo.sdkVersion);
        assertEquals("Android", ((PulseReport) report.content).system.osName);
        assertFalse("an accepted log leaves the queue", controller.uploadState.logStore.hasQueued());
        assertEquals(okAnswers + 1, ResponseOrErrorCodeHistogram.RESPONSE_OR_ERROR_CODE.count(200));
    }

    @Test
    public void aRefusedUploadKeepsTheLogAndBacksOffAndARestartSendsItOnce() throws Exception {
        server.metricsUpload.failWith = 500;
        MetricsController controller = startController();
        advance(Duration.ofMinutes(5).plusSeconds(16));
        assertTrue("a refused log stays queued", controller.uploadState.logStore.hasQueued());
        assertEquals("the retry waits twice as long", UploadRetryScheduler.DEFAULT_INTERVAL_MS * 2, controller.uploadState.scheduler.interval);
        assertEquals(0, server.metricsUpload.logs.size());

        // Going to the background queues a last log and writes the state and the queue at once.
        controller.deflate();
        byte[] last = ((LogEntry) controller.uploadState.logStore.bulkQueue.entries.get(1)).data;
        executor.submit(() -> { }).get();
        MetricsStateData saved = MetricsState.read(controller.metricsState.file);
        assertEquals(Integer.valueOf(1), saved.sessionCount);

        server.metricsUpload.failWith = 0;
        MetricsController restarted = startController();
        assertEquals("the next session", 2, restarted.sessionId);
        assertEquals(saved.clientId, restarted.metricsState.data.clientId);
        assertEquals("both logs are read back", 2, restarted.uploadState.logStore.bulkQueue.entries.size());
        advance(Duration.ofSeconds(4));
        assertEquals(1, server.metricsUpload.logs.size());
        assertArrayEquals("the newest log goes first", last, (byte[]) server.metricsUpload.logs.get(0)[1]);
    }

    /**
     * An upload whose answer comes after the app went to the background (deflate stopped the
     * retry scheduler) uploads nothing more there; back in front, the log the background cut goes.
     */
    @Test
    public void anUploadAnsweredInTheBackgroundSendsNothingMoreUntilTheReturn() throws Exception {
        MetricsController controller = startController();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
        executor.execute(() -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        controller.deflate();
        answer.countDown();
        advance(Duration.ZERO);
        advance(Duration.ofMinutes(30));
        assertEquals("nothing uploaded in the background", 1, server.metricsUpload.logs.size());

        controller.inflate();
        advance(Duration.ofSeconds(4));
        assertEquals(2, server.metricsUpload.logs.size());
    }

    /**
     * The log names the connection the device is on, and that it changed while the log was
     * collected (was: the detector never told the report of a change, so a session's first log
     * named an unknown connection and later ones the connection at the log before).
     */
    @Test
    public void theLogNamesTheConnectionAndItsChange() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        startController();
        advance(Duration.ofSeconds(1));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        advance(Duration.ofMinutes(5).plusSeconds(16));

        ReportPayload network = ((PulseReport) MessageNano.mergeFrom(new AppReport(0), (byte[]) server.metricsUpload.logs.get(0)[1]).content).experiments;
        assertEquals("4G", 5, network.second);
        assertEquals("changed", true, network.first);
    }

    /**
     * A refused receiver registration is not taken for one: going to the background still writes
     * the state out, and the return registers the receiver.
     */
    @Test
    public void aRefusedRegistrationStillLetsTheBackgroundSaveAndIsTriedAgain() throws Exception {
        boolean[] refuse = {true};
        Context context = new android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Intent registerReceiver(android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
                if (refuse[0]) {
                    refuse[0] = false;
                    throw new IllegalArgumentException("refused");
                }
                return super.registerReceiver(receiver, filter);
            }
        };
        MetricsController controller = new MetricsController(context, executor,
                new LogUploaderFactory(server.url("/pulse/upload"), executor));
        controller.initialize(true);
        controller.deflate();
        executor.submit(() -> { }).get();
        assertEquals(Integer.valueOf(1), MetricsState.read(controller.metricsState.file).sessionCount);

        controller.inflate();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size());
    }
}
