/*
 * One expression class covers three node forms, chosen by the constructor: a list literal (kind
 * 0), logical NOT of a subexpression (kind 1), and a version literal (kind 2). evaluate switches
 * on kind and casts operand to match, so kind and operand type must always agree.
 */
package app.expression;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import version.Symbol;

public final class ExpressionNode implements Expression {
    /**
     * Fixed by the constructor; it decides how evaluate casts operand.
     */
    public final int kind;
    public final Object operand;

    public ExpressionNode(ArrayList arrayList) {
        this.kind = 0;
        this.operand = arrayList;
    }

    @Override
    public Value evaluate(Map map) {
        switch (this.kind) {
            case 0:
                List list = (List) this.operand;
                Intrinsics.checkNotNullParameter(list, "value");
                return new ArrayValue(list);
            case 1:
                Value value = ((Expression) this.operand).evaluate(map);
                // NOT accepts only Boolean operands; anything else raises an incompatible-types
                // error before asBoolean is reached.
                if (value.type != ValueType.Boolean) {
                    throw new ExpressionException(value.type, ValueType.Boolean);
                }

                // For example, an operand that evaluates to true yields a new BooleanValue false.
                return new BooleanValue(!value.asBoolean());
            default:
                Symbol symbol = (Symbol) this.operand;
                Intrinsics.checkNotNullParameter(symbol, "value");
                return new VersionValue(symbol);
        }
    }

    public ExpressionNode(Symbol symbol) {
        this.kind = 2;
        this.operand = symbol;
    }

    public ExpressionNode(Expression expression) {
        this.kind = 1;
        this.operand = expression;
        Intrinsics.checkNotNullParameter(expression, "expr");
    }
}
