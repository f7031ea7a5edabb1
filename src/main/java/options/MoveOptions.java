package options;

/**
 * How a stored file is moved: whether an existing destination is replaced, and whether missing
 * parent directories of the destination are made.
 */
public final class MoveOptions {
    public final boolean overwrite;
    public final boolean createDirs;

    public MoveOptions(boolean overwrite, boolean createDirs) {
        this.overwrite = overwrite;
        this.createDirs = createDirs;
    }
}
