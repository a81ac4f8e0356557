/*
 * Computes the sine of one popped operand in radians through Math.sin and casts the double result
 * to float; precedence 3, left-associative.
 */
package com.renlano.core;

import java.util.Stack;

final class SineFunction implements Operator {
    @Override
    public final float apply(Stack values) {
        float operand1 = (float) values.pop();

        return (float) Math.sin(operand1);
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
