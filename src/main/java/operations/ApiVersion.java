/*
 * Evaluates one binary operator on two already-evaluated values: apply switches on kind, sends &&
 * and || to FlagPairPredicate, comparisons through compare and membership tests through items, and
 * wraps the outcome in a BooleanValue. Kinds without a case and mismatched types end in
 * ExpressionException rather than a false result.
 */
package operations;

import app.expression.ArrayValue;
import app.expression.BooleanValue;
import app.expression.ExpressionException;
import app.expression.FlagPairPredicate;
import app.expression.Value;
import app.expression.ValueType;
import app.expression.VersionValue;
import java.util.List;

/**
 * The operation an operator token builds, chosen by its number: 0 &&, 1 ==, 2 >, 3 >=, 4 has,
 * 5 in, 6 <, 7 <=, 8 !=, 9 not in, 10 of, 11 ||. Numbers compare with each other (int with
 * double too), strings by text, versions part by part; other pairs of different types are
 * incompatible. "in" looks a string up in an array, "has" an array up for a string.
 */
public final class ApiVersion {

    /**
     * Indexed by kind to name the operator in errors, so its order must follow the kind numbers:
     * kind 10 gives "of".
     */
    private static final String[] SYMBOLS = {"&&", "==", ">", ">=", "has", "in", "<", "<=", "!=", "not in", "of", "||"};

    public final int kind;

    public ApiVersion(int kind) {
        this.kind = kind;
    }

    public Value apply(Value left, Value right) {
        switch (this.kind) {
            case 0:
                return new BooleanValue(FlagPairPredicate.BOTH_ENABLED.test(left, right));
            case 11:
                return new BooleanValue(FlagPairPredicate.EITHER_ENABLED.test(left, right));
            case 1:
                // Equality passes ordered=false, so two booleans can be tested with == and != but
                // not with <, <=, > or >=.
                return new BooleanValue(compare(left, right, false) == 0);
            case 8:
                return new BooleanValue(compare(left, right, false) != 0);
            case 2:
                return new BooleanValue(compare(left, right, true) > 0);
            case 3:
                return new BooleanValue(compare(left, right, true) >= 0);
            case 6:
                return new BooleanValue(compare(left, right, true) < 0);
            case 7:
                return new BooleanValue(compare(left, right, true) <= 0);
            case 4:
                // has needs an array on the left and looks for the right value's string form in
                // it; in and not in mirror this with the array on the right, so not in throws on a
                // non-array rather than returning true.
                return new BooleanValue(items(left).contains(right.asString()));
            case 5:
                return new BooleanValue(items(right).contains(left.asString()));
            case 9:
                return new BooleanValue(!items(right).contains(left.asString()));
            default:
                // Kind 10 ("of") has no case and lands here, throwing with its own symbol.
                throw new ExpressionException(SYMBOLS[this.kind], 1);
        }
    }

    private int compare(Value left, Value right, boolean ordered) {
        // Numbers are matched first, so an Int 2 and a Double 2.0 both become 2.0 and compare
        // equal although their types differ.
        if (isNumber(left) && isNumber(right)) {
            return Double.compare(toDouble(left), toDouble(right));
        }
        if (left.type != right.type) {
            throw new ExpressionException(left.type, right.type);
        }
        switch (left.type) {
            case String_:
                // Text compares char by char, so "10" sorts before "9".
                return left.asString().compareTo(right.asString());
            case Version:
                return ((VersionValue) left).value.compareTo(((VersionValue) right).value);
            case Boolean:
                // An ordered operator on booleans falls through to default and throws.
                if (!ordered) {
                    return Boolean.compare(left.asBoolean(), right.asBoolean());
                }
            default:
                throw new ExpressionException(SYMBOLS[this.kind], 1);
        }
    }

    private static boolean isNumber(Value value) {
        return value.type == ValueType.Int || value.type == ValueType.Double;
    }

    private static double toDouble(Value value) {
        return value.type == ValueType.Int ? value.asInt() : value.asDouble();
    }

    private static List items(Value value) {
        if (value.type != ValueType.Array) {
            throw new ExpressionException(value.type, ValueType.Array);
        }
        return ((ArrayValue) value).items;
    }
}
