package app.flow3;

/** The outcome of a card flow step: here a failure with its error. */
public abstract class Outcome {
}
