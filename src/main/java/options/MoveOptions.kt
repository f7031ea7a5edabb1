package options

/** How a file is moved: over an existing target or not, and whether missing folders are made. */
class MoveOptions(@JvmField val overwrite: Boolean, @JvmField val createDirs: Boolean)
