/*
 * Binary divide at precedence 2, shared with * and %; it is float division, so dividing by zero
 * gives infinity or NaN, not an exception.
 */
package com.renlano.core;

import java.util.Stack;

final class Division implements Operator {
    @Override
    public final float apply(Stack values) {
        float operand1 = (float) values.pop();
        float operand2 = (float) values.pop();

        return operand2 / operand1;
    }

    @Override
    public final int precedence() {
        return 2;
    }

    @Override
    public final int associativity() {
        return OperatorAssociativity.LEFT;
    }
}
