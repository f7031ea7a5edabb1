package mvi

/** Computes what a screen shows from the store's state. */
interface StateFactory
