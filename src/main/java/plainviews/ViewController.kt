package plainviews

import viewfactory.ViewCreator

/** A screen part driven by states of type S, shown through a router of type R. */
abstract class ViewController<S, R> : PlainItem() {
    abstract val viewCreator: ViewCreator

    abstract suspend fun handle(state: S)

    open fun onDestroy() {}
}
