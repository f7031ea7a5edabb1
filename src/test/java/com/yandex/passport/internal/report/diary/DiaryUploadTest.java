package com.yandex.passport.internal.report.diary;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import com.yandex.passport.api.PassportFactory;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.impl.PassportApiImpl;
import com.yandex.passport.internal.methods.UploadDiaryMethod;
import com.yandex.passport.internal.provider.InternalProviderTest;

import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The diary: with its flag on, the SDK records each method call with its parameters, and the host's
 * UploadDiary call sends the recorded counts as one metrics event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class DiaryUploadTest extends WithStartedSdk {
    /** The host's UploadDiary call; its reply is the number of counts sent. */
    private Object upload() throws Exception {
        return InternalProviderTest.call(app, UploadDiaryMethod.instance);
    }

    /** The counts an upload event sent, the two common parameters aside. */
    private static int counts(String event) {
        return event.split(", ").length - 3;
    }

    /** Each call's diary row is written on the IO pool: settles until the recorder has no row left to write, at most 100 settles. */
    private static void recorded() throws Exception {
        kotlinx.coroutines.Job writes = kotlinx.coroutines.JobKt.getJob(PassportDiHolder.getPassportProcessGlobalComponent().getDiaryRecorder().coroutineScope.getCoroutineContext());
        for (int i = 0; i < 100 && writes.getChildren().iterator().hasNext(); i++) Launcher.settle();
    }

    private List<String> uploads() {
        return ShadowLog.getLogsForTag("AppMetrica").stream().map(log -> log.msg).filter(msg -> msg.contains("reportEvent[dear_diary.upload")).collect(Collectors.toList());
    }

    @Test
    public void theHostsUploadSendsTheCallsRecordedSinceTheLastUpload() throws Exception {
        app.getSharedPreferences("experiments_overrides", Context.MODE_PRIVATE).edit().putString("diary", "true").commit();
        PassportAccount account = InternalProviderTest.addAccount(app);
        PassportApiImpl api = PassportFactory.create(app);
        InternalProviderTest.offMain(() -> api.getAccount(account.uid));
        recorded();
        Object sent = upload();
        assertEquals(1, uploads().size());
        // The reply is the number of counts the event sent.
        assertEquals(counts(uploads().get(0)), sent);
        assertTrue(uploads().get(0), uploads().get(0).contains(", AddAccount=1, GetAccountByUid=1, "));
        assertTrue(uploads().get(0), uploads().get(0).contains(", GetAccountByUid.uid=Uid=1"));

        // The uploaded rows are not sent again: the next upload has only the calls since.
        InternalProviderTest.offMain(() -> api.getAccount(account.uid));
        recorded();
        sent = upload();
        assertEquals(2, uploads().size());
        assertEquals(counts(uploads().get(1)), sent);
        assertTrue(uploads().get(1), uploads().get(1).contains(", GetAccountByUid=1, "));
        assertTrue(uploads().get(1), !uploads().get(1).contains("AddAccount"));
    }

    /**
     * The host's calls go on while an upload runs (the provider is called on several binder threads and each call's diary
     * row is written on the IO pool): a call recorded between the upload's count and its mark is sent by the next upload,
     * so every call is sent once.
     */
    @Test
    public void aCallRecordedWhileAnUploadRunsIsSentByTheNextOne() throws Exception {
        app.getSharedPreferences("experiments_overrides", Context.MODE_PRIVATE).edit().putString("diary", "true").commit();
        PassportAccount account = InternalProviderTest.addAccount(app);
        PassportApiImpl api = PassportFactory.create(app);
        int callers = 4, calls = 60;
        CyclicBarrier start = new CyclicBarrier(callers + 1);
        InternalProviderTest.offMain(() -> {
            ExecutorService pool = Executors.newFixedThreadPool(callers + 1);
            List<Future<?>> jobs = new ArrayList<>();
            for (int c = 0; c < callers; c++) {
                jobs.add(pool.submit(() -> {
                    start.await();
                    for (int i = 0; i < calls; i++) {
                        api.getAccount(account.uid);
                    }
                    return null;
                }));
            }
            Future<?> uploader = pool.submit(() -> {
                start.await();
                while (jobs.stream().anyMatch(job -> !job.isDone())) {
                    InternalProviderTest.dispatch(app, UploadDiaryMethod.instance);
                }
                return null;
            });
            for (Future<?> job : jobs) {
                job.get();
            }
            uploader.get();
            pool.shutdown();
            return null;
        });
        recorded();
        upload();
        int sent = 0;
        for (String event : uploads()) {
            Matcher count = Pattern.compile(", GetAccountByUid=(\\d+)[,}]").matcher(event);
            sent += count.find() ? Integer.parseInt(count.group(1)) : 0;
        }
        assertEquals(callers * calls, sent);
    }
}
