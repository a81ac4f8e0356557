/*
 * Binary plus for the expression evaluator; precedence 1 places it below *, / and %.
 */
package com.renlano.core;

import java.util.Stack;

final class Addition implements Operator {
    @Override
    public final float apply(Stack values) {
        // The right operand is on top, so it pops first.
        float operand1 = (float) values.pop();
        float operand2 = (float) values.pop();

        return operand2 + operand1;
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
