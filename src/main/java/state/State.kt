package state

/** What the platform page shows; a back press steps from any state but the page's own content to [previous]. */
sealed class State {
    abstract fun previous(): State

    /** The page's own content: back goes through the web view's history. */
    object Successful : State() {
        override fun previous(): State = this
    }
}
