/*
 * Drives the metrics pipeline: initialize creates the network detector, the state, the upload
 * state, both schedulers and the resume tracker, and must run first, since the other methods
 * dereference them. inflate and deflate switch between foreground and background, registering or
 * unregistering the network receiver and starting or cancelling the schedulers. applyPendingState
 * is the collection step: it builds a MetricsCollector, fills its report with client, device,
 * connection and resume data, registers the histogram observer, moves buffered samples into the
 * report and appends the serialized report to a log queue. deflate also collects one last log and
 * flushes the queues and state to disk.
 */
package com.yandex.pulse.metrics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.DeadSystemException;

import com.google.protobuf.nano.MessageNano;
import com.yandex.pulse.ComponentParams;
import com.yandex.pulse.LogUploaderFactory;
import com.yandex.pulse.R;
import com.yandex.pulse.utils.RunnableScheduler;

import callback.Callback;
import collection.ChangeSet;
import app.tasks.OperationEffect;
import app.lambda.UrlDecoder;
import histogram.HistogramObservers;
import histogram.HistogramRegistry;
import app.notification2.ComponentHolder;
import text.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MetricsController {
    /**
     * UploadScheduler waits FIFTEEN_MINUTES_MS for connection types 3 to 5 and FIVE_MINUTES_MS for
     * every other type.
     */
    public static final long FIVE_MINUTES_MS = TimeUnit.MINUTES.toMillis(5);
    public static final long FIFTEEN_MINUTES_MS = TimeUnit.MINUTES.toMillis(15);

    public final Context context;
    public final Executor executor;
    public final LogUploaderFactory pulseComponent;

    /**
     * Maps a component name to its ComponentParams; applyPendingState registers the observer with
     * each name's histogram registry.
     */
    public final HashMap paramsByName = new HashMap<>();
    /**
     * Its values become the NamedComponent array passed to each new MetricsCollector.
     */
    public final HashMap componentSpecs = new HashMap<>();

    public ComponentHolder observer;
    public StateHolder stateHolder;
    public ComponentParams params;
    public EmptyResult emptyResult;
    public StreamComponent streamComponent;
    /**
     * The persisted session counter after initialize increments it; it is passed to each
     * MetricsCollector.
     */
    public int sessionId;
    /**
     * applyPendingState sets these two fields for each observer registration: currentName is null
     * for the default registry and the component name otherwise. After the loop they keep the last
     * registration's values.
     */
    public String histogramPrefix = "";
    public String currentName = null;
    /**
     * Set by LogUploadTask after its first collection on an empty queue.
     */
    public boolean stopped;

    public CollectorHolder uploadSession;
    public PasswordSuccess logCollector;
    public MetricsState metricsState;
    public AppResumeTracker appResumeTracker;
    public NetworkChangeDetector detector;
    public UploadScheduler uploadScheduler;
    public UploadState uploadState;

    public MetricsController(Context context, Executor metricaHandler, LogUploaderFactory pulseComponent) {
        this.context = context;
        this.executor = metricaHandler;
        this.pulseComponent = pulseComponent;
    }

    /**
     * Each call builds a new reporter in uploadSession and sets it back to null at the end, so the
     * reporter is non-null only while this method runs.
     */
    public final void applyPendingState() {
        uploadSession.reporter = new MetricsCollector(
                context,
                ((MetricsState) logCollector.state).data.clientId,
                sessionId,
                streamComponent,
                (NamedComponent[]) componentSpecs.values()
                        .toArray(new NamedComponent[componentSpecs.size()]));

        MetricsCollector collector = uploadSession.reporter;
        EmptyResult result = emptyResult;
        PulseReport report = (PulseReport) collector.report.content;
        if (report.clientInfo == null) {
            report.clientInfo = new SystemInfo(1);
        }
        OperationEffect component = collector.state;
        // Without a collector state, the device id and API key stay unset and the key/value
        // buckets are left as they are.
        if (component != null) {
            ComponentParams target = (ComponentParams) component.target;
            report.clientInfo.metricaDeviceId = target.metricaDeviceId;
            report.clientInfo.metricaApiKey = target.metricaApiKey;
        }
        Context collectorContext = collector.context;
        // A bucket resource value of 2 or more is reported as 2 and anything lower as 1; for
        // example, 3 gives 2 and 0 gives 1.
        report.clientInfo.screenSizeBucket = (collectorContext.getResources().getInteger(R.integer.me_min_screen_width_bucket) >= 2)
                ? 2
                : 1;
        report.clientInfo.sdkVersion = "PulseSDK 2.3.0";

        if (report.device == null) {
            report.device = new DeviceInfo();
        }
        if (report.device.buildInfo == null) {
            report.device.buildInfo = new ErrorState(1);
        }
        report.device.buildInfo.status = "unknown";
        report.device.buildInfo.resumeCount = 0;
        report.device.buildInfo.launchCount = ChallengeData.current;

        if (component != null) {
            StateListener[] payload = (StateListener[]) component.payload;
            // A null or empty payload leaves report.buckets untouched. Key and value are sanitized
            // at the same index.
            if (payload != null && payload.length != 0) {
                report.buckets = new FixedPairMessage[payload.length];
                for (int i = 0; i < payload.length; i++) {
                    report.buckets[i] = new FixedPairMessage(1);
                    report.buckets[i].key = StringUtils.sanitize((String) payload[i].first);
                    report.buckets[i].value = StringUtils.sanitize((String) payload[i].second);
                }
            }
        }

        if (report.device == null) {
            report.device = new DeviceInfo();
        }
        report.device.widthPixels = EntityMethodA.displayMetrics(collectorContext).widthPixels;
        report.device.heightPixels = EntityMethodA.displayMetrics(collectorContext).heightPixels;
        report.device.density = EntityMethodA.displayMetrics(collectorContext).density;

        // Without an EmptyResult the experiments part of the report stays untouched.
        if (result != null) {
            if (report.experiments == null) {
                report.experiments = new ReportPayload(1);
            }
            report.experiments.first = result.changed;
            int type;
            // Types 1 to 5 pass through unchanged, 6 and 7 swap places, and any other value,
            // including 0, is reported as 0; for example, type 6 is written as 7.
            switch (result.connectionType) {
                case 1:
                    type = 1;
                    break;
                case 2:
                    type = 2;
                    break;
                case 3:
                    type = 3;
                    break;
                case 4:
                    type = 4;
                    break;
                case 5:
                    type = 5;
                    break;
                case 6:
                    type = 7;
                    break;
                case 7:
                    type = 6;
                    break;
                default:
                    type = 0;
                    break;
            }
            report.experiments.second = type;

            // After reporting, the detector's current type becomes the new baseline and the change
            // flag is cleared, so the next report reflects only later changes; hasConnectionType
            // is set here but never cleared.
            result.connectionType = result.detector.connectionType;
            if (result.connectionType != 0) {
                result.hasConnectionType = true;
            }
            result.changed = false;
        }

        // Pending resumes go to bucket 0 and pending launches to bucket 1 of the lazily created
        // "AppResumeStatus" histogram, and each counter is zeroed once added. One save is
        // scheduled if either counter was non-zero; for example, 3 resumes and no launches add 3
        // to bucket 0 and save once.
        boolean resumeStatusApplied = false;
        if (appResumeTracker.sessionInfo().resumeCount != null && appResumeTracker.sessionInfo().resumeCount != 0) {
            if (appResumeTracker.resumeStatusHistogram == null) {
                appResumeTracker.resumeStatusHistogram = UrlDecoder.enumHistogram(2, "AppResumeStatus");
            }
            appResumeTracker.resumeStatusHistogram.addCount(0, appResumeTracker.sessionInfo().resumeCount);
            appResumeTracker.sessionInfo().resumeCount = 0;
            resumeStatusApplied = true;
        }
        if (appResumeTracker.sessionInfo().launchCount != null && appResumeTracker.sessionInfo().launchCount != 0) {
            if (appResumeTracker.resumeStatusHistogram == null) {
                appResumeTracker.resumeStatusHistogram = UrlDecoder.enumHistogram(2, "AppResumeStatus");
            }
            appResumeTracker.resumeStatusHistogram.addCount(1, appResumeTracker.sessionInfo().launchCount);
            appResumeTracker.sessionInfo().launchCount = 0;
            appResumeTracker.state.scheduleSave();
        } else if (resumeStatusApplied) {
            appResumeTracker.state.scheduleSave();
        }

        // The default registry is registered only when params is set, with currentName null to
        // mark it.
        if (params != null) {
            currentName = null;
            histogramPrefix = params.histogramPrefix;
            String registryName = HistogramRegistry.getDefault().name;
            // Lazy creation of HistogramObservers and the observer lookup happen under the same
            // lock.
            synchronized (HistogramObservers.LOCK) {
                if (HistogramObservers.instance == null) {
                    new HistogramObservers();
                }
                HistogramObservers.forName(registryName).addObserver(observer);
            }
        }
        // HashMap iteration order is unspecified, so which component's values the two fields keep
        // after the loop is not fixed.
        for (Map.Entry entry : (Set<Map.Entry>) paramsByName.entrySet()) {
            currentName = (String) entry.getKey();
            histogramPrefix = ((ComponentParams) entry.getValue()).histogramPrefix;
            String registryName = HistogramRegistry.forComponent(currentName).name;
            synchronized (HistogramObservers.LOCK) {
                if (HistogramObservers.instance == null) {
                    new HistogramObservers();
                }
                HistogramObservers.forName(registryName).addObserver(observer);
            }
        }

        CollectorHolder holder = uploadSession;
        QueueManager logStore = uploadState.logStore;
        MetricsCollector rep = holder.reporter;

        // Move the collected samples into the report and empty the buffers
        ArrayList samples = rep.events.records;
        HistogramRecord[] snapshot;
        try {
            snapshot = (HistogramRecord[]) samples.toArray(new HistogramRecord[samples.size()]);
        } finally {
            samples.clear();
        }
        AppReport appReport = rep.report;
        appReport.histograms = snapshot;
        // Index i of rep.apps matches index i of the report's detail array; a component with no
        // buffer under its name keeps whatever samples its entry already had.
        for (int i = 0; i < rep.apps.length; i++) {
            NamedComponent namedComponent = rep.apps[i];
            EventBuffer ids = (EventBuffer) rep.pendingStates.get(namedComponent.name);
            if (ids != null) {
                ReportPayload componentReport = ((ReportPayload[]) appReport.detail)[i];
                ArrayList componentSamples = ids.records;
                HistogramRecord[] componentSnapshot;
                try {
                    componentSnapshot = (HistogramRecord[]) componentSamples.toArray(new HistogramRecord[componentSamples.size()]);
                } finally {
                    componentSamples.clear();
                }
                componentReport.second = componentSnapshot;
            }
        }

        byte[] bArray = MessageNano.toByteArray(holder.reporter.report);
        // A null or empty serialization is not queued. sdkType 0 appends to the event queue and 1
        // to the bulk queue; any other value drops the log.
        if (bArray != null && bArray.length > 0) {
            switch (holder.reporter.sdkType) {
                case 0:
                    logStore.eventQueue.addLog(bArray);
                    break;
                case 1:
                    logStore.bulkQueue.addLog(bArray);
                    break;
            }
        }

        holder.reporter = null;
    }

    /**
     * Order matters: metricsState is created before the upload state, state holder and resume
     * tracker that share it, and the retry scheduler is attached before uploading is enabled.
     */
    public final void initialize(boolean inForeground) {
        Callback detectorCallback = new Callback(this);
        NetworkChangeDetector networkDetector = detector = new NetworkChangeDetector(context, detectorCallback);
        emptyResult = new EmptyResult(networkDetector);
        File filesDir = context.getFilesDir();
        MetricsState state = metricsState = new MetricsState(filesDir, executor);
        uploadState = new UploadState(pulseComponent, state);
        uploadSession = new CollectorHolder();
        Callback observerCallback = new Callback(this);
        ComponentHolder holder = new ComponentHolder();
        holder.primary = new ChangeSet();
        holder.secondary = new AtomicBoolean(false);
        holder.data = observerCallback;
        observer = holder;
        logCollector = new PasswordSuccess(metricsState);
        // Kind 1 makes this the controller's periodic tick, handled by LogUploadTask's default
        // branch.
        LogUploadTask uploadTask = new LogUploadTask(1, this);
        Callback schedulerCallback = new Callback(this);
        uploadScheduler = new UploadScheduler(uploadTask, schedulerCallback);
        MetricsState holderState = metricsState;
        StateHolder holderOfState = stateHolder = new StateHolder(holderState);
        appResumeTracker = new AppResumeTracker(metricsState);
        // With nothing restored, the start counts as a new launch: the session is marked with
        // status TRUE, the launch count goes up by one (null counts as 0, so null becomes 1), and
        // justStarted makes the first inflate skip counting a resume.
        if (!holderOfState.restored) {
            MetricsStateData data = holderState.data;
            if (data.sessionInfo == null) {
                data.sessionInfo = new ErrorState(0);
            }
            holderState.data.sessionInfo.status = Boolean.TRUE;
            holderState.scheduleSave();
            AppResumeTracker tracker = appResumeTracker;
            ErrorState sessionInfo = tracker.sessionInfo();
            Integer launchCount = tracker.sessionInfo().launchCount;
            sessionInfo.launchCount = (launchCount == null ? 0 : launchCount.intValue()) + 1;
            tracker.state.scheduleSave();
            appResumeTracker.justStarted = true;
        }
        UploadState upload = uploadState;
        QueueManager logStore = upload.logStore;
        // Both queues are loaded before loaded is set; deflate persists the queues only when that
        // flag is true.
        logStore.eventQueue.load();
        logStore.bulkQueue.load();
        logStore.loaded = true;
        // The retry scheduler runs LogUploadTask kind 0 on this upload state, starting at the
        // default interval.
        UploadRetryScheduler retryScheduler = new UploadRetryScheduler(new LogUploadTask(0, upload));
        retryScheduler.interval = UploadRetryScheduler.DEFAULT_INTERVAL_MS;
        upload.scheduler = retryScheduler;
        // A missing counter counts as 0, so the first session is 1 and a stored 4 becomes 5; the
        // new value is saved.
        Integer sessionCount = metricsState.data.sessionCount;
        int session = sessionId = (sessionCount != null ? sessionCount.intValue() : 0) + 1;
        metricsState.data.sessionCount = session;
        metricsState.scheduleSave();
        UploadState currentUpload = uploadState;
        if (!currentUpload.enabled) {
            currentUpload.enabled = true;
            currentUpload.scheduleUploadIfEnabled();
        }
        // In the background, the upload that scheduleUploadIfEnabled may just have posted is
        // cancelled again.
        if (inForeground) {
            inflate();
        } else {
            RunnableScheduler scheduler = uploadState.scheduler;
            if (scheduler != null) {
                scheduler.cancel();
            }
        }
    }

    /**
     * Marks the session with status TRUE, the same value initialize sets for a new launch; inflate
     * sets FALSE.
     */
    public final void deflate() {
        MetricsState state = this.stateHolder.state;
        if (state.data.sessionInfo == null) {
            state.data.sessionInfo = new ErrorState(0);
        }
        state.data.sessionInfo.status = Boolean.TRUE;
        state.scheduleSave();

        NetworkChangeDetector networkDetector = this.detector;
        if (networkDetector.registered) {
            Context detectorContext = networkDetector.context;
            try {
                detectorContext.unregisterReceiver(networkDetector);
            } catch (RuntimeException e) {
                // Unregistering fails harmlessly when the system process has died; any other
                // RuntimeException propagates, and the registered flag then stays true.
                if (!(e.getCause() instanceof DeadSystemException)) {
                    throw e;
                }
            }
            networkDetector.registered = false;
        }

        // Both schedulers are cancelled before the final collection below.
        this.uploadScheduler.cancel();
        RunnableScheduler scheduler = this.uploadState.scheduler;
        if (scheduler != null) {
            scheduler.cancel();
        }
        this.applyPendingState();
        QueueManager logStore = this.uploadState.logStore;
        if (logStore.loaded) {
            logStore.eventQueue.persist();
            logStore.bulkQueue.persist();
        }
        MetricsState currentState = this.metricsState;
        // A pending delayed save is replaced by an immediate one: the dirty flag is cleared,
        // message 0 is removed, and the file is written with the same BackgroundTask kind 0 that
        // StateMessageHandler kind 0 uses.
        if (currentState.dirty) {
            currentState.dirty = false;
            currentState.handler.removeMessages(0);
            File file = currentState.file;
            byte[] bytes = MessageNano.toByteArray(currentState.data);
            currentState.executor.execute(new BackgroundTask(file, 0, bytes));
        }
    }

    public final void inflate() {
        MetricsState state = this.stateHolder.state;
        if (state.data.sessionInfo == null) {
            state.data.sessionInfo = new ErrorState(0);
        }
        state.data.sessionInfo.status = Boolean.FALSE;
        state.scheduleSave();

        AppResumeTracker tracker = this.appResumeTracker;
        // The first inflate after a new launch clears the flag instead of counting a resume; later
        // calls add one to resumeCount (null becomes 1).
        if (tracker.justStarted) {
            tracker.justStarted = false;
        } else {
            ErrorState sessionInfo = tracker.sessionInfo();
            Integer resumeCount = tracker.sessionInfo().resumeCount;
            sessionInfo.resumeCount = (resumeCount == null ? 0 : resumeCount.intValue()) + 1;
            tracker.state.scheduleSave();
        }

        NetworkChangeDetector detector1 = this.detector;
        if (!detector1.registered) {
            // Message 1 makes the handler refresh the connection type, but only if the detector is
            // registered by the time the message is handled.
            if (detector1.updateOnRegister) {
                detector1.handler.sendEmptyMessage(1);
            }
            IntentFilter filter = detector1.intentFilter;
            Context detectorContext = detector1.context;
            Intent intent = null;
            try {
                intent = detectorContext.registerReceiver(detector1, filter);
                detector1.registered = true;
            } catch (IllegalArgumentException e) {
                // registration failed; no sticky broadcast to skip
            }
            // A non-null result means a sticky broadcast is pending and will be skipped once. A
            // failed registration leaves the detector unregistered; the next inflate tries again.
            detector1.ignoreStickyBroadcast = intent != null;
        }

        // Starts the periodic scheduler SCHEDULE_DELAY_MS (15 s) from now unless a run is already
        // pending or running, in the same way UploadState.scheduleUploadIfEnabled does for
        // retries.
        RunnableScheduler scheduler = this.uploadScheduler;
        long delay = UploadScheduler.SCHEDULE_DELAY_MS;
        scheduler.started = true;
        if (!scheduler.pending && !scheduler.running) {
            scheduler.pending = true;
            scheduler.handler.sendEmptyMessageDelayed(0, delay);
        }

        this.uploadState.scheduleUploadIfEnabled();
    }
}
