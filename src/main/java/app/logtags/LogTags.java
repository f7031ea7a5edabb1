package app.logtags;

/** The background work's log tag. */
public final class LogTags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private LogTags() {
    }
}
