package Z7;

import java.util.ArrayList;

/**
 * The tasks an owner started, cancelled together when the owner is cleared (f).
 */
public final class a_2 {
    public final ArrayList<Object> tasks = new ArrayList<>();

    public a_2(int kind) {
    }

    public final void f() {
        for (Object task : tasks) {
            if (task instanceof Cancellable) {
                ((Cancellable) task).cancel();
            }
        }
        tasks.clear();
    }

    /** A started task that can be stopped. */
    public interface Cancellable {
        void cancel();
    }
}
