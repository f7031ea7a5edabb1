/*
 * Pairs a list with an int cursor b that starts at 0; a() reports whether b still points inside
 * the list, so b=2 with three items gives true and b=3 gives false.
 */
package y5;

import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    public final List a;
    public int b;

    public y_2(ArrayList a) {
        this.a = a;
    }

    public y_2() {
        a = new ArrayList<>();
        b = 0;
    }

    public final boolean a() {
        return b < a.size();
    }
}
