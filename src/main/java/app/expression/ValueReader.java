/*
 * Contract that reads a flag's value as an Object, taking a boolean argument that implementations
 * interpret.
 */
package app.expression;

public interface ValueReader {
    Object readValue(Flag flag, boolean z);
}
