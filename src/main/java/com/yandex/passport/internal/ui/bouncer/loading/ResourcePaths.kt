package com.yandex.passport.internal.ui.bouncer.loading

import okio.Path
import okio.Path.Companion.toPath

/**
 * What TaggedLambda's class-path roots read from okio's resource file system, whose companion is
 * private to its own file: the root every archive is mounted at, and the entries kept from it
 * (all but class files).
 */
internal object ResourcePaths {
    val ROOT: Path = "/".toPath()

    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
