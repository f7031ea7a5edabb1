package state;

import android.content.Context;

import app.activity.ActivityStarter;
import storage.Repository;

/** The native state the page reads and writes, kept in its repository. */
public final class NativeStateHolder {
    public final Repository repository;
    public final ActivityStarter activityStarter;
    public final Context context;

    public NativeStateHolder(Repository repository, ActivityStarter activityStarter, Context context) {
        this.repository = repository;
        this.activityStarter = activityStarter;
        this.context = context;
    }
}
