/*
 * Binary multiply at precedence 2, so 1+2*3 becomes postfix 1 2 3 * + and evaluates to 7; the
 * right operand pops first.
 */
package com.renlano.core;

import java.util.Stack;

final class Multiplication implements Operator {
    @Override
    public final float apply(Stack values) {
        float operand1 = (float) values.pop();
        float operand2 = (float) values.pop();

        return operand2 * operand1;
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
