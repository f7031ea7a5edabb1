package app.lambda;

import android.content.Context;

import app.trackers.Trackers;
import app.util2.WorkTaskExecutor;
import app.workdb.WorkDatabase;

/**
 * The background work's manager, one a process: its store of work specs, the device states that
 * constraints are checked against, and the executor its tasks run on.
 */
public final class BankScreenViewModel {
    private static BankScreenViewModel instance;

    public final WorkDatabase database = new WorkDatabase();
    public final Trackers trackers;
    public final WorkTaskExecutor workTask = new WorkTaskExecutor();

    private BankScreenViewModel(Context context) {
        this.trackers = new Trackers(context);
    }

    public static synchronized BankScreenViewModel getInstance(Context context) {
        if (instance == null) {
            instance = new BankScreenViewModel(context.getApplicationContext());
        }
        return instance;
    }
}
