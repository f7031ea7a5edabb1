/*
 * Holds two values as a serializable pair, the first in a and the second in b.
 */
package D9;

import java.io.Serializable;

/** A pair of values. */
public final class i_2 implements Serializable {
    public final Object a;
    public final Object b;

    public i_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
