/*
 * Two-argument maximum written max(a, b); the argument order does not change the result, and
 * precedence 3 matches the other named functions.
 */
package com.renlano.core;

import java.util.Stack;

final class Max implements Operator {
    @Override
    public final float apply(Stack values) {
        float operand1 = (float) values.pop();
        float operand2 = (float) values.pop();

        return Math.max(operand1, operand2);
    }

    @Override
    public final int precedence() {
        return 3;
    }

    @Override
    public final int associativity() {
        return OperatorAssociativity.LEFT;
    }
}
