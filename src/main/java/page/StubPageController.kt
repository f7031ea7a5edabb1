package page

/** The page controller used where the screen has no web page of its own. */
object StubPageController
