package app.passport.bridge;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * Project-side copy of the transport runtime's work initializer state (private in the library):
 * the event store whose contexts SwitchCallback schedules, and the scheduler.
 */
public final class WorkInitializer {
    public final SQLiteEventStore store;
    public final WorkScheduler scheduler;

    public WorkInitializer(SQLiteEventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
