/*
 * Floating remainder with Java % semantics: the result takes the sign of the left operand, so -7 %
 * 3 gives -1; precedence 2.
 */
package com.renlano.core;

import java.util.Stack;

final class Modulo implements Operator {
    @Override
    public final float apply(Stack values) {
        float operand1 = (float) values.pop();
        float operand2 = (float) values.pop();

        return operand2 % operand1;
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
