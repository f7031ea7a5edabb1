package options

/** How a file is moved: whether an existing target is replaced, and whether missing folders are made. */
class MoveOptions(
    @JvmField val overwrite: Boolean,
    @JvmField val createDirs: Boolean,
)
