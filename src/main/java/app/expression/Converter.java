/*
 * Contract that turns a RequestTask into a PromiseScope.
 */
package app.expression;

import app.network.PromiseScope;
import app.network.RequestTask;

public interface Converter {
    PromiseScope convert(RequestTask requestTask);
}
