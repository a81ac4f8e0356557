/*
 * Evaluation walks the postfix tokens once. Operators pop their operands from one reusable stack
 * and push the result, variables push their value from the given state, and numbers push
 * themselves. evaluateInto then writes the result into the state with the constant flag fixed at
 * construction.
 */
package com.renlano.core;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Evaluable built by {@link ExpressionParser#parse(String, FloatProperties)} from a postfix token list.
 * Number tokens are stored as floats; other non-operator tokens are treated as variable names.
 */
@SuppressWarnings("unchecked")
final class Expression implements Evaluable {
    private boolean constant;

    private List tokens = null;

    /**
     * Names of all variables seen; used only to compute the constant flag.
     */
    private Set variables = null;

    private Stack stack = new Stack();

    protected Expression(ExpressionParser context, List postfixExpression, FloatProperties state) {
        tokens = new LinkedList();
        variables = new HashSet();

        for (String token : (List<String>) postfixExpression) {
            if (context.isOperator(token)) {
                tokens.add(token);
                continue;
            }
            if (token.matches("^-?[0-9]+(|.[0-9]+)$")) tokens.add(new Float(token));
            else {
                tokens.add(token);
                variables.add(token);
            }
        }

        constant = !state.hasUnset(variables);
    }

    @Override
    public final float evaluate(FloatProperties state) {
        for (Object token : tokens) {
            // Lookup order matters: operator names come first, then state keys; any other token is
            // cast to float, which works only for number tokens, so a variable missing from the
            // state throws ClassCastException.
            if (ExpressionParser.OPERATORS.containsKey(token))
                stack.push(((Operator) ExpressionParser.OPERATORS.get(token)).apply(stack));
            else if (state.containsKey(token)) stack.push(state.getFloat(token));
            else stack.push((float) token);
        }
        float result = (float) stack.pop();

        // Drops any values the expression left below its result, so the next call on this shared
        // stack starts empty.
        stack.clear();
        return result;
    }

    @Override
    public final float evaluateInto(String name, FloatProperties state) {
        float value = evaluate(state);

        state.setFloatFlagged(name, value, constant);
        return value;
    }

    @Override
    public final boolean isConstant() {
        return constant;
    }

}
