/*
 * Value event recording that a card input gained or lost focus, holding the focus flag and an
 * integer input code that InputNames checks on construction. Equality requires both fields to
 * match, and toString prints the flag together with the input's name from InputNames.
 */
package cardinput;


import input.InputNames;

public final class FocusChangeEvent extends CardInputEvent {
    public final boolean hasFocus;
    public final int inputType;

    public FocusChangeEvent(boolean hasFocus, int inputType) {
        super();
        InputNames.checkInput(inputType, "input");
        this.hasFocus = hasFocus;
        this.inputType = inputType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusChangeEvent)) {
            return false;
        }
        FocusChangeEvent focusChangeEvent = (FocusChangeEvent) o;
        if (!(this.hasFocus == focusChangeEvent.hasFocus) || this.inputType != focusChangeEvent.inputType) {
            return false;
        }
        return true;
    }

    /**
     * Weights the focus flag as 1 or 0 by 31 and adds the hash of the input code. For example,
     * focus true with input 2 gives 31 + 2 = 33.
     */
    @Override
    public final int hashCode() {
        boolean z = this.hasFocus;
        if (z) {
            z = true;
        }
        return ((z ? 1 : 0) * 31) + Integer.hashCode(this.inputType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FocusChange(focus=");
        sb.append(this.hasFocus);
        sb.append(", input=");
        sb.append(InputNames.inputName(this.inputType));
        sb.append(")");
        return sb.toString();
    }
}
