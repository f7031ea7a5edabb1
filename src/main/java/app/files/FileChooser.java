package app.files;

import android.content.Context;

import app.activity.ActivityResultBridge;

/** Picks files for the page's file inputs through the activity's result bridge. */
public final class FileChooser {
    public final Context context;
    public final ActivityResultBridge activityStarter;
    public final ActivityResultBridge resultDispatcher;

    public FileChooser(Context context, ActivityResultBridge activityStarter, ActivityResultBridge resultDispatcher) {
        this.context = context;
        this.activityStarter = activityStarter;
        this.resultDispatcher = resultDispatcher;
    }
}
