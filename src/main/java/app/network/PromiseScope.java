package app.network;

/**
 * A promise of a T; resolve and reject make one that is already settled.
 */
public abstract class PromiseScope<T> implements Pending {

    public static ResultTask resolve(Object value) {
        return new ResultTask(ExecutorDefaults.executor, new ValueResult(value));
    }

    public static ResultTask reject(PaymentError error) {
        return new ResultTask(ExecutorDefaults.executor, new ErrorResult(error));
    }
}
