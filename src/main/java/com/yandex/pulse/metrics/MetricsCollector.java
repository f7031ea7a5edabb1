/*
 * Builds the outgoing metrics report and turns histogram snapshots into report records. The
 * constructor fills an AppReport of kind 0 with a hashed package name, a PulseReport holding
 * locale, version, channel, device and OS details, and one kind 0 ReportPayload per app, each
 * wrapping an AppReport of kind 1. appendHistogram is static and works on an EventBuffer instead:
 * each call appends one HistogramRecord to eventBuffer.records, using eventBuffer.buckets as a
 * scratch list that it leaves empty.
 */
package com.yandex.pulse.metrics;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.yandex.pulse.ComponentParams;
import common.CoroutineIntrinsics;
import com.yandex.pulse.metrics.AtomicHolder;
import histogram.ReportCategory;
import support.SpinnerFactory;
import app.tasks.OperationEffect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MetricsCollector {
    public final AppReport report;
    public final StreamComponent state;
    public final NamedComponent[] apps;
    public final EventBuffer events;
    public final HashMap pendingStates;
    public final Context context;
    public final int sdkType;

    public static void appendHistogram(EventBuffer eventBuffer, String name, String extension, AtomicHolder holder) {
        // The shared scratch list is cleared before use and again after copying, so leftovers from
        // an earlier call never reach this record.
        ArrayList bucketList = eventBuffer.buckets;
        bucketList.clear();
        HistogramRecord record = new HistogramRecord();
        eventBuffer.records.add(record);
        record.name = name + extension;
        record.encodedName = CoroutineIntrinsics.hashName(record.name);
        SpinnerFactory stats = holder.counters;
        // A zero sum stays null and is omitted; total is copied even when it is zero.
        if (((AtomicLong) stats.sum).get() != 0) {
            record.sum = ((AtomicLong) stats.sum).get();
        }
        record.total = ((AtomicLong) stats.total).get();
        ReportCategory iter = holder.iterator();
        while (!iter.isDone()) {
            int start = iter.getMin();
            long limit = iter.getMax();
            int bucketCount = iter.getCount();
            HistogramBucket bucket = new HistogramBucket();
            bucketList.add(bucket);
            bucket.min = (long) start;
            bucket.max = limit;
            // Count is left null when it is exactly 1.
            if (bucketCount != 1) {
                bucket.count = (long) bucketCount;
            }

            iter.next();
        }
        record.buckets = (HistogramBucket[]) bucketList.toArray(new HistogramBucket[bucketList.size()]);
        bucketList.clear();
        // Drop bounds that can be inferred: a max equal to the next bucket's min, or a min one below the max.
        int i = 0;
        // Example: buckets [0,1), [1,5), [5,6) become {min 0}, {min 1}, {max 6}: the first two
        // lose max because it equals the next min, and the last loses min because 6 is 5 plus 1.
        // The next bucket's min is compared before that bucket is visited, so it still holds its
        // original value; a bucket whose max was dropped skips the min check.
        while (true) {
            HistogramBucket[] array = record.buckets;
            if (i >= array.length) {
                return;
            }
            HistogramBucket bucket = array[i];
            i++;
            if (i < array.length && bucket.max.longValue() == record.buckets[i].min.longValue()) {
                bucket.max = null;
            } else {
                if (bucket.max.longValue() == bucket.min.longValue() + 1L) {
                    bucket.min = null;
                }
            }
        }
    }

    /**
     * Requires apps to be non-null and each apps[i].target, and state.target when state is
     * non-null, to be a ComponentParams, as the casts demand.
     */
    public MetricsCollector(Context context, String packageName, int channel, StreamComponent state, NamedComponent[] apps) {
        SystemClock.elapsedRealtime();
        report = new AppReport(0);
        this.context = context;
        sdkType = 1;
        this.state = state;
        this.apps = apps;
        events = new EventBuffer();
        pendingStates = new HashMap();
        report.packageName = CoroutineIntrinsics.hashName(packageName);
        report.channel = channel;
        PulseReport dataContent = new PulseReport();
        report.content = dataContent;
        AtomicReference sharedReference = SharedState.current;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Language "en" with country "US" gives "en-US"; an empty country gives just "en".
        dataContent.locale = country.isEmpty() ? language : language + "-" + country;
        // With no state, appVersion, channel and packageName stay unset.
        if (state != null) {
            dataContent.appVersion = ((ComponentParams) state.target).versionString;

            // Only channels 1-4 are known; anything else is reported as 0.
            int param = ((ComponentParams) state.target).channel;
            switch (param) {
                case 1:
                    param = 1;
                    break;
                case 2:
                    param = 2;
                    break;
                case 3:
                    param = 3;
                    break;
                case 4:
                    param = 4;
                    break;
                default:
                    param = 0;
            }

            dataContent.channel = param;
            dataContent.packageName = ((ComponentParams) state.target).packageName;
        }
        if (dataContent.device == null) {
            dataContent.device = new DeviceInfo();
        }
        dataContent.device.deviceClass = DeviceClass.value;
        // Total memory in whole mebibytes, rounded down: 3221225472 bytes gives 3072.
        dataContent.device.memory = MemoryInfo.totalBytes / 1024L / 1024L;
        dataContent.device.model = Build.MODEL;
        if (dataContent.system == null) {
            dataContent.system = new SystemInfo(0);
        }
        dataContent.system.osName = "Android";
        dataContent.system.osVersion = Build.VERSION.RELEASE;
        dataContent.system.osBuild = OsBuild.value;
        // One detail entry per app, in the same order as apps.
        report.detail = new ReportPayload[apps.length];
        for (int i = 0; i < apps.length; ++i) {
            OperationEffect app = apps[i];
            AppReport appInfo = new AppReport(1);
            appInfo.content = ((ComponentParams) app.target).versionString;
            appInfo.packageName = ((ComponentParams) app.target).packageName;
            int param = ((ComponentParams) app.target).channel;
            int normalized;
            // Same normalization as the report's own channel: 1 to 4 pass through, and for example
            // 7 becomes 0.
            switch (param) {
                case 1:
                    normalized = 1;
                    break;
                case 2:
                    normalized = 2;
                    break;
                case 3:
                    normalized = 3;
                    break;
                case 4:
                    normalized = 4;
                    break;
                default:
                    normalized = 0;
            }

            appInfo.channel = normalized;
            ApiConfig apiConfig = new ApiConfig();
            appInfo.detail = apiConfig;
            apiConfig.apiKey = ((ComponentParams) app.target).metricaApiKey;
            StateListener[] listeners = (StateListener[]) app.payload;
            // Each listener's two strings become one kind 0 FixedPairMessage holding their integer
            // hashes; with no listeners, pairs is left unassigned.
            if (listeners != null && listeners.length != 0) {
                appInfo.pairs = new FixedPairMessage[listeners.length];
                for (int j = 0; j < listeners.length; ++j) {
                    ((FixedPairMessage[]) appInfo.pairs)[j] = new FixedPairMessage(0);
                    ((FixedPairMessage[]) appInfo.pairs)[j].first = CoroutineIntrinsics.hashToInt((String) listeners[j].first);
                    ((FixedPairMessage[]) appInfo.pairs)[j].second = CoroutineIntrinsics.hashToInt((String) listeners[j].second);
                }
            }
            ((ReportPayload[]) report.detail)[i] = new ReportPayload(0);
            ((ReportPayload[]) report.detail)[i].first = appInfo;
        }
    }
}
