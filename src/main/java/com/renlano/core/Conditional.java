/*
 * Three-argument choice written test(c, a, b) that returns a when c is above zero and b otherwise,
 * so test(0, 2, 3) gives 3.
 */
package com.renlano.core;

import java.util.Stack;

final class Conditional implements Operator {
    @Override
    public final float apply(Stack values) {
        // The arguments pop last first.
        float elseOption = (float) values.pop();
        float thenOption = (float) values.pop();
        float condition = (float) values.pop();

        return condition > 0 ? thenOption : elseOption;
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
