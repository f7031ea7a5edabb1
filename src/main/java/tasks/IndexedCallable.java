package tasks;

import java.util.concurrent.Callable;

/**
 * A callable picked by kind; kind 2 hands back the instance it was made with (a view model built
 * ahead, for ViewModelFactory).
 */
public final class IndexedCallable implements Callable<Object> {
    public final int kind;
    public final Object value;

    public IndexedCallable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        if (kind == 2) {
            return value;
        }
        throw new AssertionError(kind);
    }
}
