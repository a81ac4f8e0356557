/*
 * One-argument random(x) scales x by nextFloat() from the parser's shared Random, a value from 0
 * up to but not including 1.
 */
package com.renlano.core;

import java.util.Stack;

final class RandomScale implements Operator {
    @Override
    public final float apply(Stack values) {
        float scale = ExpressionParser.random.nextFloat();
        float operand1 = (float) values.pop();

        return operand1 * scale;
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
