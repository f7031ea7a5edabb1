package app.view

/** Told when a view animation starts, ends or is cancelled. */
interface ViewAnimatorListener {
    fun onAnimationStart()

    fun onAnimationEnd()

    fun onAnimationCancel()
}
