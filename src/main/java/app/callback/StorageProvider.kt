package app.callback

/**
 * A store a module hands out through its provider (the push token store is one).
 */
interface StorageProvider
