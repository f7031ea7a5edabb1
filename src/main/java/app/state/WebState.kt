package app.state

/**
 * What a web flow's page may ask of the screen beyond its return URL: each handler is offered the
 * URL the page goes to and returns true when it took care of it.
 */
class WebState {
    private val handlers = mutableListOf<(String) -> Boolean>()

    fun addHandler(handler: (String) -> Boolean) {
        handlers += handler
    }

    /** True when one of the handlers took the URL. */
    fun handle(url: String): Boolean = handlers.any { it(url) }
}
