package app.expression;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Batch {

    public final List items;

    public final Map map;

    /**
     * Both collections are stored by reference, without copying or null checks.
     */
    public Batch(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        this.items = arrayList;
        this.map = linkedHashMap;
    }
}
