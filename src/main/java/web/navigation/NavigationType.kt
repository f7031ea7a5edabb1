package web.navigation

/** How the page was reached; serialized as external_deeplink, internal_deeplink or push. */
enum class NavigationType {
    EXTERNAL_DEEPLINK,
    INTERNAL_DEEPLINK,
    PUSH,
}
