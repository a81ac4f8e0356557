/*
 * Lowest-precedence argument separator: it pops the top value and returns it to be pushed back, so
 * all arguments stay stacked.
 */
package com.renlano.core;

import java.util.Stack;

final class Comma implements Operator {
    @Override
    public final float apply(Stack values) {
        return (float) values.pop();
    }

    @Override
    public final int precedence() {
        return 0;
    }

    @Override
    public final int associativity() {
        return OperatorAssociativity.LEFT;
    }
}
