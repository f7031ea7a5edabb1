package plainviews

/** Keeps plain views in step with their data; update runs when they are to be redrawn. */
abstract class PlainViewsController {
    abstract fun update()
}
