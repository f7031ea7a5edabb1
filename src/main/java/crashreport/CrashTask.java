/*
 * Implements three Toggle actions, and the type passed to the constructor picks which one runs.
 * Type 0 installs a process-wide CrashHandler and, when the CrashShield feature is on, uploads
 * valid crash-shield report files as one batch. Type 1 reads the stored error reports, sorts them
 * and sends at most 1000. Any other type starts memory monitoring and a 500 ms poller, at most
 * once. Each branch acts only when onToggle receives true; nothing happens on false.
 */
package crashreport;

import shield.ShieldState;

import storage.ReportFiles;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import features.Feature;
import features.FeatureFlags;
import features.RuntimeInfo;
import features.Toggle;

import crashhandler.CrashHandler;
import crashhandler.CrashHandlerSetup;

import app.crash.CrashShieldKt;

import app.memory.MemoryMonitor;
import app.memory.MemoryPoller;

import parser.CrashParser;

import errorreport.CrashReport;
import errorreport.CrashReportComparator;
import errorreport.CrashReportFilter;

import com.facebook.H_2;
import com.facebook.I_2;
import com.facebook.K_2;
import com.facebook.V_2;
import com.facebook.g_2;
import com.facebook.w_2;
import com.facebook.z_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashTask implements Toggle {

    /**
     * These shared instances use types 0, 1 and 2 to choose their branch in onToggle.
     */
    public static final CrashTask CRASH_SHIELD = new CrashTask(0);
    public static final CrashTask CRASH_REPORTS = new CrashTask(1);
    public static final CrashTask THREAD_CHECK = new CrashTask(2);

    public final int type;

    public CrashTask(int type) {
        this.type = type;
    }

    @Override
    public final void onToggle(boolean enabled) {
        // Any type other than 0 or 1 takes the last branch, so THREAD_CHECK (type 2) starts memory
        // monitoring.
        if (type == 0) {
            if (enabled) {
                // Setup and installation run under CrashHandler.lock, so two concurrent enables
                // cannot both install a handler.
                synchronized (CrashHandler.lock) {
                    HashSet<?> set = z_2.a;
                    if (V_2.c()) {
                        CrashHandlerSetup.run();
                    }
                    if (CrashHandler.instance == null) {
                        // The current default handler is captured before it is replaced and passed
                        // to the new CrashHandler. Because CrashHandler.instance is checked for
                        // null first, later enables keep the handler already installed.
                        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(previousHandler));
                    }
                }
                // The shield work runs only when the CrashShield flag is on. ShieldState.enabled
                // is set before the files are scanned, and CrashShieldKt.enabled is set after the
                // batch is queued.
                if (FeatureFlags.isEnabled(Feature.CrashShield)) {
                    ShieldState.enabled = true;
                    if (V_2.c() && !RuntimeInfo.isRestricted()) {
                        File reportDir = ReportFiles.getReportDir();
                        File[] files;
                        // A missing directory and a null listing both become an empty array, so
                        // the loop sends nothing.
                        if (reportDir != null) {
                            files = reportDir.listFiles(ReportFileFilter.CRASH_SHIELD);
                            if (files == null) files = new File[0];
                        } else {
                            files = new File[0];
                        }
                        ArrayList requests = new ArrayList();
                        for (File file : files) {
                            // Each file is parsed, and only crashes whose isValid returns true
                            // produce a request. That request is built by w_2.l with the path
                            // "<z_2.c()>/instruments" and a JSON body holding crash.toString()
                            // under crash_shield.
                            ParsedCrash crash = CrashParser.parse(file);
                            if (crash.isValid()) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("crash_shield", crash.toString());
                                    String constant = H_2.k;
                                    requests.add(w_2.l(null,
                                            String.format("%s/instruments", Arrays.copyOf(new Object[]{z_2.c()}, 1)),
                                            object, new g_2(2, crash)));
                                } catch (JSONException e) {}
                            }
                        }
                        // When no valid crash was found, nothing is sent. Otherwise every request
                        // goes into one K_2 batch, which is prepared by RuntimeInfo and run
                        // through I_2 on the executor from z_2.d().
                        if (!requests.isEmpty()) {
                            K_2 batch = new K_2(requests);
                            String constant = H_2.k;
                            RuntimeInfo.prepareBatch(batch);
                            new I_2(batch).executeOnExecutor(z_2.d(), new Void[0]);
                        }
                    }
                    CrashShieldKt.enabled = true;
                }
                FeatureFlags.isEnabled(Feature.ThreadCheck);
            }
        } else if (type == 1) {
            if (enabled) {
                HashSet<?> set = z_2.a;
                // Reports are gathered only when V_2.c() is true and RuntimeInfo.isRestricted() is
                // false.
                if (V_2.c() && !RuntimeInfo.isRestricted()) {
                    File reportDir = ReportFiles.getReportDir();
                    File[] files;
                    if (reportDir != null) {
                        files = reportDir.listFiles(CrashReportFilter.INSTANCE);
                        // Here a null listing makes this check throw instead of being treated as
                        // an empty array.
                        Intrinsics.checkNotNullExpressionValue(files, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
                    } else {
                        files = new File[0];
                    }
                    ArrayList<CrashReport> reports = new ArrayList<>();
                    for (File file : files) {
                        Intrinsics.checkNotNullParameter(file, "file");
                        CrashReport report = new CrashReport();
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "file.name");
                        report.fileName = name;
                        // The JSON is reread through ReportFiles by file name. A null result
                        // leaves timestamp and errorMessage unset.
                        JSONObject object = ReportFiles.readFile(name);
                        if (object != null) {
                            report.timestamp = object.optLong("timestamp", 0L);
                            report.errorMessage = object.optString("error_message", null);
                        }
                        // A report is kept only when both fields are set. Example: {"timestamp":5}
                        // gives timestamp 5, but optString with a null fallback leaves
                        // errorMessage null, so that report is dropped.
                        if (report.errorMessage != null && report.timestamp != null) reports.add(report);
                    }
                    // Sorting with BY_TIME happens before the cap, so the cap keeps the first 1000
                    // in that order.
                    CollectionsKt.sortWith(reports, CrashReportComparator.BY_TIME);
                    JSONArray jsonArray = new JSONArray();
                    // Example: with 1500 reports, entries 0 to 999 go into the array; with 3
                    // reports, all 3 go in.
                    for (int i = 0, n = reports.size(); i < n && i < 1000; i++) {
                        jsonArray.put(reports.get(i));
                    }
                    // The whole sorted list, not just the part sent, is passed to g_2 along with
                    // the array.
                    ReportFiles.sendReports("error_reports", jsonArray, new g_2(3, reports));
                }
            }
        } else {
            if (enabled) {
                AtomicBoolean started = MemoryMonitor.started;
                // Holding the class lock while calling getAndSet(true) makes the start happen at
                // most once: a later enable finds true and returns.
                synchronized (MemoryMonitor.class) {
                    // If CrashShieldKt has already marked the class as crashed, this block is
                    // skipped. A Throwable thrown here marks MemoryMonitor as crashed, so later
                    // enables skip it too.
                    if (!CrashShieldKt.isCrashed(MemoryMonitor.class)) {
                        try {
                            if (MemoryMonitor.started.getAndSet(true)) return;
                            HashSet<?> set = z_2.a;
                            if (V_2.c()) {
                                // MemoryMonitor.start runs only when V_2.c() is true, but the
                                // poller below is scheduled either way.
                                MemoryMonitor.start();
                            }
                            int i = MemoryPoller.interval;
                            if (!CrashShieldKt.isCrashed(MemoryPoller.class)) {
                                try {
                                    // MemoryPoller.task runs at once and then every 500 ms on
                                    // MemoryPoller.executor.
                                    MemoryPoller.executor.scheduleAtFixedRate(MemoryPoller.task, 0, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable th) {
                                    // A failure to schedule marks only MemoryPoller as crashed.
                                    // Because started is already true, a later enable does not try
                                    // again.
                                    CrashShieldKt.markCrashed(MemoryPoller.class, th);
                                }
                            }
                        } catch (Throwable th) {
                            CrashShieldKt.markCrashed(MemoryMonitor.class, th);
                        }
                    }
                }
            }
        }
    }
}
