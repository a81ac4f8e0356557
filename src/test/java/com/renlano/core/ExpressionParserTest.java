/*
 * Checks ExpressionParser against a FloatProperties store. parse turns text into an Evaluable
 * bound to the store, and evaluate reads variables from that store. The tests cover operator
 * precedence, left grouping, built-in functions with ordered arguments, and which expressions
 * count as constant, which depends on flags set on the variables they read.
 */
package com.renlano.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExpressionParserTest {
    private final ExpressionParser parser = new ExpressionParser();
    private final FloatProperties state = new FloatProperties();

    private float eval(String expression) {
        return parser.parse(expression, state).evaluate(state);
    }

    @Test
    public void operatorsFollowPrecedenceAndGroupLeft() {
        assertEquals(7f, eval("1 + 2 * 3"), 0f);
        assertEquals(9f, eval("(1 + 2) * 3"), 0f);
        // Left grouping gives (10 - 4) - 3 = 3 rather than 10 - (4 - 3) = 9; likewise (8 / 2) / 2
        // = 2.
        assertEquals(3f, eval("10 - 4 - 3"), 0f);
        assertEquals(2f, eval("8 / 2 / 2"), 0f);
        // 7 % 3 is 1, then times 1, so modulo binds as tightly as multiplication.
        assertEquals(1f, eval("7 % 3 * 1"), 0f);
        assertEquals(-6f, eval("-2 * 3"), 0f);
        // min(-2, 1) is -2, and times -3 gives 6, so a unary minus right after an operator is
        // accepted.
        assertEquals(6f, eval("min(-2, 1) * -3"), 0f);
    }

    @Test
    public void functionsTakeTheirArgumentsInWrittenOrder() {
        assertEquals(3f, eval("min(3, 5)"), 0f);
        assertEquals(10f, eval("max(3, 5) * 2"), 0f);
        // The first argument picks between the other two: 1 gives the second (2), and 0 gives the
        // third (3).
        assertEquals(2f, eval("test(1, 2, 3)"), 0f);
        assertEquals(3f, eval("test(0, 2, 3)"), 0f);
        assertEquals(1f, eval("triangle(1, 2)"), 1e-6f);
        assertEquals(0.25f, eval("saw(2.5, 2)"), 1e-6f);
        assertEquals(1f, eval("elasticOut(3, 2)"), 0f);
        assertEquals(0f, eval("sin(0)"), 0f);
        // random has no fixed result, so only its range, 0 inclusive to 10 exclusive, is checked.
        float r = eval("random(10)");
        assertTrue(r >= 0 && r < 10);
    }

    @Test
    public void anExpressionIsConstantOnlyOverFlaggedVariables() {
        // camera.width is flagged and time is not, so an expression reading only camera.width
        // reports isConstant, and one reading time does not.
        state.setFloatFlagged("camera.width", 800f, true);
        state.setFloatFlagged("time", 0f, false);

        Evaluable fixed = parser.parse("camera.width / 2", state);
        Evaluable moving = parser.parse("time * 10", state);
        assertTrue(fixed.isConstant());
        assertFalse(moving.isConstant());

        // evaluateInto both returns the result and stores it under the given name; 800 / 2 stores
        // 400 as half.
        assertEquals(400f, fixed.evaluateInto("half", state), 0f);
        state.setFloat("time", 1.5f);
        assertEquals(15f, moving.evaluateInto("x", state), 0f);
        // What a constant expression stores is itself constant for the next parse.
        assertTrue(parser.parse("half + 1", state).isConstant());
        // x was stored by a non-constant expression, so an expression that reads x is not constant
        // either.
        assertFalse(parser.parse("x + 1", state).isConstant());
    }
}
