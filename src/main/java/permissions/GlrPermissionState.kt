package permissions

/** A permission's state as the page is told it. */
enum class GlrPermissionState(val value: String) {
    GRANTED("granted"),
    DENIED("denied"),
}
