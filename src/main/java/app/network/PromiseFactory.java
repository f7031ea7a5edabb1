/*
 * Makes a task already settled with value, by way of PromiseScope.resolve.
 */
package app.network;

public abstract class PromiseFactory {
    public static ResultTask resolved(Object value) {
        return PromiseScope.resolve(value);
    }
}
