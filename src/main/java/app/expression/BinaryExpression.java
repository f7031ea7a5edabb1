package app.expression;

import app.util.CommonUtilsKt;
import java.util.Map;
import operations.ApiVersion;

public final class BinaryExpression implements Expression {

    public final Expression left;

    public final Expression right;

    public final ClickHandler operator;

    public BinaryExpression(Expression expression, Expression expression2, ClickHandler clickHandler) {
        this.left = expression;
        this.right = expression2;
        this.operator = clickHandler;
        CommonUtilsKt.checkParameterNotNull(expression, "expr1");
        CommonUtilsKt.checkParameterNotNull(expression2, "expr2");
        CommonUtilsKt.checkParameterNotNull(clickHandler, "op");
    }

    @Override
    public Value evaluate(Map map) {
        // Both sides are always evaluated, left then right, before the operator runs, so && and ||
        // do not short-circuit here.
        Value leftValue = this.left.evaluate(map);
        Value rightValue = this.right.evaluate(map);
        // The operator must be an ApiVersion; any other ClickHandler fails this cast at
        // evaluation.
        return ((ApiVersion) this.operator).apply(leftValue, rightValue);
    }
}
