package app.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.futures.SettableResultFuture;
import app.work.WorkerDelegate;
import app.work.WorkerFactory;

/**
 * Runs the worker named by its input key ARGUMENT_CLASS_NAME in its place while the work's
 * constraints hold (DispatchRunnable kind 10 starts it); its result is the delegate's, handed on
 * by TaskRunnable kind 13. When the constraints stop holding, g is set under the lock f.
 */
public class ConstraintTrackingWorker {
    public final Context a;
    public final WorkerInfo b;
    public final WorkerParameters e;
    public final Object f = new Object();
    public volatile boolean g;
    public final SettableResultFuture h = new SettableResultFuture();
    public WorkerDelegate i;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        this.a = context;
        this.e = parameters;
        this.b = new WorkerInfo(parameters.getId(), new InputData(parameters.getInputData().getKeyValueMap()),
                parameters.getBackgroundExecutor(), new WorkerFactory());
    }

    /** The constraint tracking found the constraints no longer met. */
    public void onConstraintsUnmet() {
        synchronized (f) {
            g = true;
        }
    }
}
