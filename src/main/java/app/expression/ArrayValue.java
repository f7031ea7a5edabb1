/*
 * Wraps a list as an expression value of type Array and turns it into a JSON list of text values.
 */
package app.expression;

import app.network.ListPayload;
import app.network.JsonValue;
import app.network.TextValue;
import java.util.ArrayList;
import java.util.List;

public final class ArrayValue extends Value {
    public final List items;

    public ArrayValue(List list) {
        super(ValueType.Array);
        this.items = list;
    }

    @Override
    public final JsonValue toJson() {
        // Every item must be a String; each becomes one TextValue, in list order.
        Iterable<String> iterable = this.items;
        ArrayList arrayList = new ArrayList();

        for (String str : iterable) {
            arrayList.add(new TextValue(str));
        }

        return new ListPayload(arrayList);
    }
}
