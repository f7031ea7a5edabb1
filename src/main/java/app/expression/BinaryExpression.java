/*
 * Expression node that evaluates two subexpressions against the same variable map and combines the
 * two values with one operation.
 */
package app.expression;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import operations.ApiVersion;

public final class BinaryExpression implements Expression {

    public final Expression left;

    public final Expression right;

    public final ApiVersion operator;

    public BinaryExpression(Expression expression, Expression expression2, ApiVersion clickHandler) {
        this.left = expression;
        this.right = expression2;
        this.operator = clickHandler;
        // The fields are assigned before these checks, but a null argument still fails
        // construction with the parameter's name.
        Intrinsics.checkNotNullParameter(expression, "expr1");
        Intrinsics.checkNotNullParameter(expression2, "expr2");
        Intrinsics.checkNotNullParameter(clickHandler, "op");
    }

    @Override
    public Value evaluate(Map map) {
        // Left is evaluated before right, so if both sides fail, the left side's exception is the
        // one thrown.
        Value leftValue = this.left.evaluate(map);
        Value rightValue = this.right.evaluate(map);
        return ((ApiVersion) this.operator).apply(leftValue, rightValue);
    }
}
