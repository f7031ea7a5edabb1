package com.yandex.passport.sloth

/** The plain ends of a web card session. */
enum class SlothResults : SlothResult { CANCELLED, CLOSED }

/** The user cancelled the flow. */
class SlothCancelledResult : SlothResult

/** The flow ended with errors: the one error result, [ErrorResult] (its list of [SlothError]s, `error` the exception they make). */
typealias SlothErrorResult = ErrorResult

/** The flow succeeded: [a] the result the page sent, [b] its extra payload. */
class SlothSuccess(@JvmField val a: String, @JvmField val b: String?) : SlothResult

/** The page sent the message [a] for the caller. */
class SlothMessage(@JvmField val a: String) : SlothResult

/** The page asks to open [url] outside the web view, in a browser when [openInBrowser]. */
class ExternalUrlResult(@JvmField val url: String, @JvmField val openInBrowser: Boolean) : SlothResult
