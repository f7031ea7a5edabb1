package cardinput;

/**
 * An event of the card form's inputs: a focus or text change, a completed field, or an error shown.
 */
public abstract class CardInputEvent {
}
