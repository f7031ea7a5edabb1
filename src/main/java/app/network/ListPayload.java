/*
 * Holds a list as a Payload built with code 7; the no-argument form starts with an empty
 * ArrayList.
 */
package app.network;

import app.util.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class ListPayload extends Payload {
    public final List values;

    public ListPayload(List value) {
        super(7);
        CommonUtilsKt.checkParameterNotNull(value, "value");
        values = value;
    }

    public ListPayload() {
        this(new ArrayList());
    }
}
