package app.bradenix.error

import app.bradenix.ProxyException

/**
 * The startup check answered should_update_revision: the stored proxy config is outdated.
 */
object UpdateRequiredException : ProxyException("Proxy config revision update required")
