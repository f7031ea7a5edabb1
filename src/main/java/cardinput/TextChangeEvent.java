/*
 * Value event reporting that the text of one card input changed, identified by an integer input
 * code that InputNames checks in the constructor. Equality and the hash use only that code, and
 * toString prints the code's name from InputNames.
 */
package cardinput;


import input.InputNames;

public final class TextChangeEvent extends CardInputEvent {
    public final int inputType;

    public TextChangeEvent(int inputType) {
        super();
        InputNames.checkInput(inputType, "input");
        this.inputType = inputType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextChangeEvent)) {
            return false;
        }
        TextChangeEvent textChangeEvent = (TextChangeEvent) o;
        return this.inputType == textChangeEvent.inputType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.inputType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextChange(input=");
        sb.append(InputNames.inputName(this.inputType));
        sb.append(")");
        return sb.toString();
    }
}
