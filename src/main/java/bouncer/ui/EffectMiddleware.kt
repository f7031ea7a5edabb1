package bouncer.ui

/** The store's middlewares: they read only the actions. */
interface EffectMiddleware
