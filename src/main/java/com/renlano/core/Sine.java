/*
 * One-argument sine: Math.sin of the operand in radians, narrowed to float, at the shared function
 * precedence 3.
 */
package com.renlano.core;

import java.util.Stack;

final class Sine implements Operator {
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
