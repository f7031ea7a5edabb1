package app.expression;

/** A value that travels with a push or a flags step (PushData is one). */
public interface Payload {
}
