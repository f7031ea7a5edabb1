package sdk.context

/** The SDK's holder of the app context (one class, kept under the SBP config's name). */
typealias ContextHolder = sdk.sbp.config.ContextHolder
