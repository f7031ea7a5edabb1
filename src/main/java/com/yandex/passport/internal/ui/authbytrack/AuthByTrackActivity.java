package com.yandex.passport.internal.ui.authbytrack;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.internal.analytics.AnalyticsLogger;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.ui.base.BaseActivity;

/**
 * Signs in with a track another device handed over (a QR code sign-in): holds the track, its view
 * model and the reporter its dialog buttons use. Takes the track under "track_id".
 */
public class AuthByTrackActivity extends BaseActivity {
    public static final int STABLE = 0;

    public AuthByTrackViewModel viewModel;
    public TrackId trackId;
    public AnalyticsLogger reporter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.reporter = PassportDiHolder.getComponent().getAuthByTrackReporter();
        this.trackId = getIntent().getParcelableExtra("track_id");
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new TrackFragmentFactory(0).call();
            }
        };
        this.viewModel = new ViewModelProvider(this, factory).get(AuthByTrackViewModel.class);
    }
}
