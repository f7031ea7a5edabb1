package coroutines.internal;

/**
 * kotlinx.coroutines' internal markers under their shrunk name (the library keeps them private):
 * b is the CLOSED marker of a concurrent linked list, the next of a node that has no next.
 */
public final class a_2 {
    public static final Object b = new Object();

    private a_2() {
    }
}
