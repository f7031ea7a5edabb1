/*
 * Constant expression: evaluating ignores the variable map and yields a new DoubleValue of the
 * stored number each time.
 */
package app.expression;

import java.util.Map;
import result.ValueHolder;

public final class DoubleExpression implements Expression {
    public final double value;

    public DoubleExpression(double d) {
        this.value = d;
    }

    @Override
    public Value evaluate(Map map) {
        return (Value) new ValueHolder(new DoubleValue(this.value)).value;
    }
}
