package callbacks;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.base.DomikFactory;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthFragment;
import com.yandex.passport.internal.ui.domik.username.UsernameFragment;
import com.yandex.passport.internal.ui.tv.TvAuthFragment;

import java.util.concurrent.Callable;

/**
 * Builds the next sign-in screen for a track. Kind 6: the screen for an account found on relogin,
 * picked as the SMS step picks its tag (UsernameFragment.Companion.type: 0 SMS sign-in, 1 the
 * name screen, else the TV screen); the account stays with the callback.
 */
public final class TrackCallback implements Callable {
    public final DomikTrack2 track;
    public final int kind;
    public final Object account;

    public TrackCallback(DomikTrack2 track, int kind, Object account) {
        this.track = track;
        this.kind = kind;
        this.account = account;
    }

    @Override
    public final Object call() {
        if (this.kind != 6) {
            throw new IllegalStateException("TrackCallback: unknown kind " + this.kind);
        }
        final Fragment fragment;
        switch (UsernameFragment.Companion.type) {
            case 0:
                fragment = new SmsAuthFragment();
                break;
            case 1:
                fragment = new UsernameFragment();
                break;
            default:
                fragment = new TvAuthFragment();
                break;
        }
        return DomikFactory.createFragment(this.track, () -> fragment);
    }
}
