package app.view

/** Waits on a provider for the value it is given. */
interface ViewSubscriber
