/*
 * Makes tasks already settled with a value or with a PaymentError.
 */
package app.network;

public abstract class ResultTasks {
    public static ResultTask succeeded(Object value) {
        return PromiseScope.resolve(value);
    }

    public static ResultTask failed(PaymentError error) {
        return PromiseScope.reject(error);
    }
}
