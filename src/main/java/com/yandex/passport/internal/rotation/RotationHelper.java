package com.yandex.passport.internal.rotation;

import android.content.Context;
import androidx.security.crypto.MasterKeys;
import app.sloth.tasks.SlothTask;
import com.yandex.passport.internal.report.reporters.SessionReporter;
import java.io.IOException;
import java.security.GeneralSecurityException;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Master token rotation bookkeeping, reported per session. */
public final class RotationHelper {
    /** The file of the encrypted preferences that keep the quarantined master tokens. */
    public static final String PREFERENCES_NAME = "quarantine_master_tokens";

    public final Context context;
    public final SessionReporter sessionReporter;
    /** The keystore alias of the master key the quarantine preferences are encrypted under, made on first use. */
    public final Lazy<String> masterKeyAlias = LazyKt.lazy(RotationHelper::createMasterKeyAlias);
    /** The encrypted quarantine preferences (SlothTask kind 16); null where they cannot be opened. */
    public final Lazy<Object> preferences;

    public RotationHelper(Context context, SessionReporter sessionReporter) {
        this.context = context;
        this.sessionReporter = sessionReporter;
        this.preferences = LazyKt.lazy(new SlothTask(this, context));
    }

    private static String createMasterKeyAlias() {
        try {
            return MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
