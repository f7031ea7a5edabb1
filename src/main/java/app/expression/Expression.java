/*
 * Contract for an evaluable node: given a map of variables, it produces a Value.
 */
package app.expression;

import java.util.Map;

public interface Expression {
    Value evaluate(Map variables);
}
