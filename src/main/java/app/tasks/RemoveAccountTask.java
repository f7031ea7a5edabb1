package app.tasks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Merged background tasks; kind 1 writes the app's ART profile (ProfileInstaller) off the main
 * thread, the step the profile installer runs a few seconds after start (TaskRunnable kind 6).
 */
public final class RemoveAccountTask implements Runnable {
    public final Object target;
    public final int kind;

    public RemoveAccountTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = (Context) target;
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
