package app.work;

import android.content.Context;

import androidx.work.WorkerParameters;

/** Makes the worker a class name stands for. */
public class WorkerFactory {
    /**
     * The WorkerDelegate subclass named, made with its (Context, WorkerParameters) constructor;
     * null when the class is missing, is no WorkerDelegate or cannot be made.
     */
    public static WorkerDelegate createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        try {
            Class<? extends WorkerDelegate> workerClass = Class.forName(workerClassName).asSubclass(WorkerDelegate.class);
            return workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
        } catch (Throwable th) {
            WorkLogger.get().log("WM-WorkerFactory", "Could not instantiate " + workerClassName);
            return null;
        }
    }
}
