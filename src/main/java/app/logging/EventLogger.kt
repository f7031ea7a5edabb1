package app.logging

// Takes named events with an optional value and extra data
interface EventLogger {
    fun log(event: String, value: String?, extra: Any?)
}
