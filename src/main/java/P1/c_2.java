package P1;

/**
 * An activity's result code: c for RESULT_OK, b for RESULT_CANCELED, and one made of any other
 * code (a).
 */
public final class c_2 {
    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(-1);

    public final int a;

    public c_2(int code) {
        this.a = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return a == -1 ? "Ok" : a == 0 ? "Canceled" : "Other(" + a + ")";
    }
}
