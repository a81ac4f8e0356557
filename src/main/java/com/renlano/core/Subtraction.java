/*
 * Binary minus at precedence 1; the right operand pops first, so postfix 7 2 - gives 7 minus 2,
 * which is 5.
 */
package com.renlano.core;

import java.util.Stack;

final class Subtraction implements Operator {
    @Override
    public final float apply(Stack values) {
        float operand1 = (float) values.pop();
        float operand2 = (float) values.pop();

        return operand2 - operand1;
    }

    @Override
    public final int precedence() {
        return 1;
    }

    @Override
    public final int associativity() {
        return OperatorAssociativity.LEFT;
    }
}
