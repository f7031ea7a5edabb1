package com.yandex.passport.sloth

/** The plain ends of a web card session. */
enum class SlothResults : SlothResult { CANCELLED, CLOSED }

/** The user cancelled the flow. */
class SlothCancelledResult : SlothResult

/** The flow ended with errors: the one error result, [ErrorResult] (its list of [SlothError]s, `error` the exception they make). */
typealias SlothErrorResult = ErrorResult

/**
 * The page finished asking the host to open a URL for a purpose (finishWithUrlOpeningByHost): the
 * engine's [OpenUrlResult], whose url and purpose the web card's mapping reads as `a` and `b`.
 */
typealias SlothSuccess = OpenUrlResult

/** The page sent the message [a] for the caller. */
class SlothMessage(@JvmField val a: String) : SlothResult

/** The page asks to open [url] outside the web view, in a browser when [openInBrowser]. */
class ExternalUrlResult(@JvmField val url: String, @JvmField val openInBrowser: Boolean) : SlothResult
