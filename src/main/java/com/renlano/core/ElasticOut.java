/*
 * Two-argument function registered as elasticOut that hands its operands, left then right, to an
 * external static helper and returns that float result.
 */
package com.renlano.core;

import java.util.Stack;

final class ElasticOut implements Operator {
    @Override
    public final float apply(Stack values) {
        float operand1 = (float) values.pop();
        float operand2 = (float) values.pop();

        return com.google.android.gms.common.internal.d.c(operand2, operand1);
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
