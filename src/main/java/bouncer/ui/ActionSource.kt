package bouncer.ui

/** Owns the store's event channel; what it emits is fed to the store first. */
interface ActionSource
