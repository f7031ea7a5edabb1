package app.activity

/** A component that lives as long as one activity and is built and dropped with it. */
interface ComponentLifecycle
