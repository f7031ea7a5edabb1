package n6;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;

/** Account SDK helpers: the SDK's uid of a host uid, and whether the app is a debug build. */
public final class h_2 {

    private h_2() {
    }

    /** The SDK's uid for the host's uid (UidFactory.from). */
    public static Uid r(PassportUid uid) {
        return UidFactory.from(uid);
    }

    /** Whether the application is debuggable. */
    public static boolean j(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
