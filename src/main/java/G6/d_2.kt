package G6

import android.content.Context

/**
 * The host SlothTask kind 10 takes the night mode from, under its shrunk name: the kind reads
 * its [getContext]'s configuration (uiMode's night bits). Nothing else in the tree names it.
 */
interface d_2 {
    fun getContext(): Context
}
