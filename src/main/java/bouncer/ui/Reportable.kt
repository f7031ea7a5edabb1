package bouncer.ui

/** A holder of the reporter the bouncer reports through (model.Reporter). */
interface Reportable
