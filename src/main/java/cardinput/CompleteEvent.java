/*
 * Value event reporting that one card input was completed, identified by an integer input code
 * that InputNames checks in the constructor. Equality and the hash depend only on that code, and
 * toString prints the code's name as given by InputNames.
 */
package cardinput;


import input.InputNames;

public final class CompleteEvent extends CardInputEvent {
    public final int inputType;

    public CompleteEvent(int inputType) {
        super();
        InputNames.checkInput(inputType, "input");
        this.inputType = inputType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompleteEvent)) {
            return false;
        }
        CompleteEvent completeEvent = (CompleteEvent) o;
        return this.inputType == completeEvent.inputType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.inputType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Complete(input=");
        sb.append(InputNames.inputName(this.inputType));
        sb.append(")");
        return sb.toString();
    }
}
