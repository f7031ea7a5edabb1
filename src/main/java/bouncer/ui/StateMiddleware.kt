package bouncer.ui

/** The store's actors: they read the state as well as the actions. */
interface StateMiddleware
