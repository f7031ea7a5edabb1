package ui.transitions

/** How the app's screens change: animated. */
enum class TransitionMode {
    Animation,
}
