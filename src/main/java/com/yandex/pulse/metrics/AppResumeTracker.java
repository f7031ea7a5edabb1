package com.yandex.pulse.metrics;

import histogram.Histogram;

/**
 * Counts launches and resumes in the persisted session info; the controller moves the counts into
 * the AppResumeStatus histogram with each report. justStarted marks a fresh start, whose first
 * foreground is not a resume.
 */
public final class AppResumeTracker {
    public final MetricsState state;
    public Histogram resumeStatusHistogram;
    public boolean justStarted;

    public AppResumeTracker(MetricsState state) {
        this.state = state;
    }

    /** The persisted session info (kind 0), made empty when the state has none yet. */
    public final ErrorState sessionInfo() {
        MetricsStateData data = state.data;
        if (data.sessionInfo == null) {
            data.sessionInfo = new ErrorState(0);
        }
        return data.sessionInfo;
    }
}
