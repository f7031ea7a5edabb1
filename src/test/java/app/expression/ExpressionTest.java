/*
 * Exercises the condition evaluator. BinaryExpression joins two Expression operands with the
 * operation an operator token's createOperation makes, and evaluate resolves variables from a map
 * of typed Value objects. ExpressionNode wraps a version symbol, a string list, or an expression
 * it negates. The tests cover boolean joins, numeric and string comparisons, part-by-part version
 * ordering, membership operators, and the messages of the exceptions raised on mismatched types or
 * unsupported operators.
 */
package app.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import version.Symbol;

public class ExpressionTest {

    private static Expression variable(String name) {
        // The lookup casts the map entry to Value, so a name missing from the map yields null.
        return vars -> (Value) vars.get(name);
    }

    private static Expression version(String text) {
        return new ExpressionNode(new Symbol(text));
    }

    private static Expression list(String... items) {
        return new ExpressionNode(new ArrayList<>(Arrays.asList(items)));
    }

    /**
     * Builds a fresh BinaryExpression for each call and reads its result as a boolean.
     */
    private static boolean eval(Expression left, OperatorToken op, Expression right, Map vars) {
        return new BinaryExpression(left, right, op.createOperation()).evaluate(vars).asBoolean();
    }

    @Test
    public void conditionOverAttributes() {
        // lang in ["ru", "uk"] && !(osVersion < 8.1)
        Expression condition = new BinaryExpression(
                new BinaryExpression(variable("lang"), list("ru", "uk"), In.INSTANCE.createOperation()),
                new ExpressionNode(new BinaryExpression(variable("osVersion"), version("8.1"), LessThan.INSTANCE.createOperation())),
                And.INSTANCE.createOperation());
        Map<String, Value> vars = new HashMap<>();
        vars.put("lang", new StringValue("ru"));
        vars.put("osVersion", new VersionValue(new Symbol("10")));
        // "ru" is in the list and 10 is not below 8.1, so both sides of the And hold.
        assertTrue(condition.evaluate(vars).asBoolean());
        // 8.0.1 is below 8.1, so the negated right side turns false.
        vars.put("osVersion", new VersionValue(new Symbol("8.0.1")));
        assertFalse(condition.evaluate(vars).asBoolean());
        vars.put("osVersion", new VersionValue(new Symbol("10")));
        // "en" is outside the list, so the left side fails and the whole condition is false.
        vars.put("lang", new StringValue("en"));
        assertFalse(condition.evaluate(vars).asBoolean());
    }

    @Test
    public void andOrConvertBothSides() {
        Map<String, Value> vars = new HashMap<>();
        vars.put("t", new BooleanValue(true));
        vars.put("f", new BooleanValue(false));
        vars.put("n", new IntValue(1));
        assertTrue(eval(variable("t"), Or.INSTANCE, variable("f"), vars));
        assertFalse(eval(variable("t"), And.INSTANCE, variable("f"), vars));
        // Or converts both operands to boolean, so an int on the right throws a CastException even
        // though the left side is already true.
        CastException e = assertThrows(CastException.class, () -> eval(variable("t"), Or.INSTANCE, variable("n"), vars));
        assertEquals("Failed to cast variable: \"<Variable type: int, value: 1>\" to type: \"boolean\"", e.getMessage());
        // Negating an int is rejected with an ExpressionException that names both types.
        ExpressionException notInt = assertThrows(ExpressionException.class, () -> new ExpressionNode(variable("n")).evaluate(vars));
        assertEquals("Incompatible types int and boolean", notInt.getMessage());
    }

    @Test
    public void comparisons() {
        Map<String, Value> vars = new HashMap<>();
        vars.put("build", new IntValue(100));
        vars.put("s", new StringValue("abc"));
        vars.put("b", new BooleanValue(true));
        // An int compares with a double literal: 100 >= 99.5 and 100 >= 100 hold, while 100 > 100
        // does not.
        assertTrue(eval(variable("build"), GreaterOrEqual.INSTANCE, new DoubleExpression(99.5), vars));
        assertTrue(eval(variable("build"), GreaterOrEqual.INSTANCE, new DoubleExpression(100), vars));
        assertFalse(eval(variable("build"), GreaterThan.INSTANCE, new DoubleExpression(100), vars));
        assertTrue(eval(variable("build"), Equal.INSTANCE, new DoubleExpression(100), vars));
        assertTrue(eval(variable("s"), LessOrEqual.INSTANCE, variable("s"), vars));
        // The wrapped b negates to false, so true != false holds.
        assertTrue(eval(variable("b"), NotEqual.INSTANCE, new ExpressionNode(variable("b")), vars));
        // Equal between a string and an int throws instead of returning false.
        ExpressionException mixed = assertThrows(ExpressionException.class, () -> eval(variable("s"), Equal.INSTANCE, variable("build"), vars));
        assertEquals("Incompatible types string and int", mixed.getMessage());
        // Booleans support equality but not ordering, so '>' on them throws as an unknown
        // operation.
        ExpressionException ordered = assertThrows(ExpressionException.class, () -> eval(variable("b"), GreaterThan.INSTANCE, variable("b"), vars));
        assertEquals("Unknown operation '>'", ordered.getMessage());
    }

    @Test
    public void versionsComparePartByPart() {
        Map<String, Value> vars = new HashMap<>();
        // Parts compare as numbers, not as text: in 11.2 against 11.10, 2 is below 10.
        assertTrue(eval(version("11.2"), LessThan.INSTANCE, version("11.10"), vars));
        // A trailing zero part counts as equal, so 11.2 is not below 11.2.0, and 10.2 equals
        // 10.2.0.
        assertFalse(eval(version("11.2"), LessThan.INSTANCE, version("11.2.0"), vars));
        assertTrue(eval(version("10.2"), Equal.INSTANCE, version("10.2.0"), vars));
        // The first part decides here, since 9 is below 10, whatever parts follow.
        assertFalse(eval(version("9.9.9"), GreaterOrEqual.INSTANCE, version("10"), vars));
    }

    @Test
    public void inHasNotIn() {
        Map<String, Value> vars = new HashMap<>();
        vars.put("mod", new StringValue("42"));
        vars.put("tags", new ArrayValue(Arrays.asList("a", "b")));
        // In and NotIn take the list on the right: "42" is in [41, 42] and absent from [1, 2].
        assertTrue(eval(variable("mod"), In.INSTANCE, list("41", "42"), vars));
        assertTrue(eval(variable("mod"), NotIn.INSTANCE, list("1", "2"), vars));
        vars.put("letter", new StringValue("b"));
        // Has takes the array on the left and the sought string on the right: "b" is in [a, b],
        // "42" is not.
        assertTrue(eval(variable("tags"), Has.INSTANCE, variable("letter"), vars));
        assertFalse(eval(variable("tags"), Has.INSTANCE, variable("mod"), vars));
        // In with a string on the right throws, naming the array type it needs.
        ExpressionException notArray = assertThrows(ExpressionException.class, () -> eval(variable("mod"), In.INSTANCE, variable("mod"), vars));
        assertEquals("Incompatible types string and array", notArray.getMessage());
        // Of is rejected as an unknown operation for this pair of strings.
        ExpressionException of = assertThrows(ExpressionException.class, () -> eval(variable("mod"), Of.INSTANCE, variable("mod"), vars));
        assertEquals("Unknown operation 'of'", of.getMessage());
    }
}
