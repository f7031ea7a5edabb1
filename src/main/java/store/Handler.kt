package store

/** Takes the wishes a screen posts and passes them on to the model. */
interface Handler
