package com.yandex.passport.internal.report.diary;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import com.yandex.passport.api.PassportFactory;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.impl.PassportApiImpl;
import com.yandex.passport.internal.methods.UploadDiaryMethod;
import com.yandex.passport.internal.provider.InternalProviderTest;

import launcher.Launcher;
import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The diary (issue 16): with its flag on, the SDK records each method call with its parameters, and the host's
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

    private List<String> uploads() {
        return ShadowLog.getLogsForTag("AppMetrica").stream().map(log -> log.msg).filter(msg -> msg.contains("reportEvent[dear_diary.upload")).collect(Collectors.toList());
    }

    @Test
    public void theHostsUploadSendsTheCallsRecordedSinceTheLastUpload() throws Exception {
        app.getSharedPreferences("experiments_overrides", Context.MODE_PRIVATE).edit().putString("diary", "true").commit();
        PassportAccount account = InternalProviderTest.addAccount(app);
        PassportApiImpl api = PassportFactory.create(app);
        InternalProviderTest.offMain(() -> api.getAccount(account.uid));
        Launcher.settle();
        Object sent = upload();
        assertEquals(1, uploads().size());
        // The reply is the number of counts the event sent.
        assertEquals(counts(uploads().get(0)), sent);
        assertTrue(uploads().get(0), uploads().get(0).contains(", AddAccount=1, GetAccountByUid=1, "));
        assertTrue(uploads().get(0), uploads().get(0).contains(", GetAccountByUid.uid=Uid=1"));

        // The uploaded rows are not sent again: the next upload has only the calls since.
        InternalProviderTest.offMain(() -> api.getAccount(account.uid));
        Launcher.settle();
        sent = upload();
        assertEquals(2, uploads().size());
        assertEquals(counts(uploads().get(1)), sent);
        assertTrue(uploads().get(1), uploads().get(1).contains(", GetAccountByUid=1, "));
        assertTrue(uploads().get(1), !uploads().get(1).contains("AddAccount"));
    }
}
