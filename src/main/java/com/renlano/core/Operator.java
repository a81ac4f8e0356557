/*
 * Stack operator contract: apply pops its own operands, while precedence and associativity steer
 * postfix conversion.
 */
package com.renlano.core;

import java.util.Stack;

interface Operator {
    float apply(Stack values);

    int precedence();
    int associativity();
}
