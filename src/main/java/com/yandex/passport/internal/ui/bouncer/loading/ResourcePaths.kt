@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.internal.ui.bouncer.loading

import okio.Path
import okio.Path.Companion.toPath
import okio.internal.ZipEntry

/**
 * What TaggedLambda's class-path roots read from okio's zip and resource file systems that is
 * private to okio's own files (the Kotlin backend can't reach it from here): the root every
 * archive is mounted at, the entries kept from it (all but class files), the end-of-directory
 * record, the index of an archive's entries and the hex form of a signature.
 */
internal object ResourcePaths {
    val ROOT: Path = "/".toPath()

    fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)

    class EocdRecord(val entryCount: Long, val centralDirectoryOffset: Long, val commentByteCount: Int)

    val Int.hex: String get() = "0x" + toString(16)

    /** Every entry under its path, with each directory on the way up made and given its children. */
    fun buildIndex(entries: List<ZipEntry>): Map<Path, ZipEntry> {
        val index = mutableMapOf(ROOT to ZipEntry(canonicalPath = ROOT, isDirectory = true))
        for (entry in entries.sortedBy { it.canonicalPath }) {
            if (index.put(entry.canonicalPath, entry) != null) continue
            var child = entry
            while (true) {
                val parentPath = child.canonicalPath.parent ?: break
                val existing = index[parentPath]
                if (existing != null) {
                    (existing.children as MutableList<Path>).add(child.canonicalPath)
                    break
                }
                val parent = ZipEntry(canonicalPath = parentPath, isDirectory = true)
                index[parentPath] = parent
                (parent.children as MutableList<Path>).add(child.canonicalPath)
                child = parent
            }
        }
        return index
    }
}
