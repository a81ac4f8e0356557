package com.renlano.core;

/**
 * A value computed from the floats held in a {@link FloatProperties} state.
 * <p>
 * {@link #isConstant()} tells whether the value was found not to depend on unset variables of the state.
 */
public interface Evaluable {

    float evaluate(FloatProperties state);
    /**
     * Evaluates, stores the result under name in state with the constant flag, and returns it.
     */
    float evaluateInto(String name, FloatProperties state);
    boolean isConstant();
}
