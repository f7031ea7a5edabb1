package app.observer

/** A command a screen's model sends its screen: close it, or switch its toggle off or on. */
enum class ScreenCommand {
    CLOSE,
    TOGGLE_OFF,
    TOGGLE_ON,
}

/** The commands as their observers name them. */
typealias ScreenCommands = ScreenCommand
