package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.futures.ResultFuture;

/**
 * A worker that the constraint-tracking worker runs in its place, made by WorkerFactory from its
 * class name with the (Context, WorkerParameters) constructor.
 */
public abstract class WorkerDelegate {
    public final Context context;
    public final WorkerParameters parameters;

    public WorkerDelegate(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    /** Starts the work; the future holds its result (WorkFailure, WorkRetry or another value). */
    public abstract ResultFuture startWork();
}
