/*
 * Turns an infix string into an Expression in three steps: parse splits it into tokens, toPostfix
 * reorders them by precedence and associativity, and the Expression constructor classifies them.
 * The static operator table is shared with Expression, which looks operators up again when
 * evaluating. Function arguments are a parenthesized list whose commas are low-precedence
 * operators, so min(3,5) becomes postfix 3 5 , min.
 */
package com.renlano.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Stack;

/**
 * Parses infix expressions of numbers, variable names, the registered operators and parentheses
 * into {@link Evaluable}s. Tokens are converted to postfix order with the shunting-yard algorithm.
 */
public final class ExpressionParser {
    /**
     * Maps each operator name to one shared instance; its keys are also the token set checked by
     * isOperator and isToken.
     */
    static final Map OPERATORS = new HashMap();

    /**
     * One Random shared by every RandomScale evaluation.
     */
    static Random random = new Random();

    static {
        OPERATORS.put("+", new Addition());
        OPERATORS.put("-", new Subtraction());
        OPERATORS.put("*", new Multiplication());
        OPERATORS.put("/", new Division());
        OPERATORS.put("%", new Modulo());
        OPERATORS.put("min", new Min());
        OPERATORS.put("max", new Max());
        OPERATORS.put("sin", new SineFunction());
        OPERATORS.put("cos", new CosineFunction());
        OPERATORS.put("triangle", new Triangle());
        OPERATORS.put("saw", new Saw());
        OPERATORS.put("elasticOut", new ElasticOut());
        OPERATORS.put("sin", new Sine());
        OPERATORS.put("test", new Conditional());
        OPERATORS.put("random", new RandomScale());
        OPERATORS.put(",", new Comma());
    }

    public ExpressionParser() {
    }

    private static List toPostfix(List<String> expression) {
        ArrayList output = new ArrayList();
        Stack operators = new Stack();

        // Shunting-yard conversion from infix to postfix order
        for (String token : expression) {
            if (isOperator(token)) {
                // Pops stacked operators to the output while they bind at least as tightly
                // (left-associative) or strictly tighter (right-associative); a '(' on the stack
                // is not an operator, so it stops the loop.
                while (!operators.empty() && isOperator((String) operators.peek())) {
                    String peek = (String) operators.peek();
                    boolean pop = false;

                    if (!(isOperator(token) && isOperator(peek)))
                        throw new IllegalArgumentException("Invalied operators: " + token + " " + peek);

                    // For 8-2-1 the second '-' finds diff 0 and, being left-associative, pops the
                    // first, giving 8 2 - 1 -, which is 5.
                    int diff = ((Operator) OPERATORS.get(token)).precedence()
                            - ((Operator) OPERATORS.get(peek)).precedence();

                    switch (((Operator) OPERATORS.get(token)).associativity()) {
                        case OperatorAssociativity.LEFT:
                            if (diff > 0) pop = false;
                            else pop = true;
                            break;
                        case OperatorAssociativity.RIGHT:
                            if (diff < 0) pop = true;
                            else pop = false;
                            break;
                    }

                    if (pop) output.add(operators.pop());
                    else break;
                }

                operators.push(token);
            } else if ("(".equals(token)) {
                operators.push(token);
            } else if (")".equals(token)) {
                while (!operators.empty() && !((String) operators.peek()).equals("("))
                    output.add(operators.pop());
                // An unmatched ')' reaches this pop with an empty stack and throws
                // EmptyStackException.
                operators.pop();            // Throw out the (, don't add it to the output.
            } else output.add(token);
        }

        while (!operators.empty()) output.add(operators.pop());

        return output;
    }

    static boolean isOperator(String token) {
        return OPERATORS.containsKey(token);
    }

    private static boolean isToken(String token) {
        return (OPERATORS.containsKey(token)
                || ("(".equals(token)) || (")".equals(token)));
    }

    /**
     * Reads characters one at a time and skips spaces and tabs; the current word builds up in read
     * until an operator or parenthesis ends it.
     */
    public final Evaluable parse(String input, FloatProperties state) {
        LinkedList parsedInput = new LinkedList();
        int longest = input.length();

        // Split the input into tokens; a leading '-' stays part of the number that follows it
        String read = "";
        for (int i = 0; i < longest; i++) {
            String c = String.valueOf(input.charAt(i));
            if (c.equals(" ") || c.equals("\t")) continue;

            // A '-' counts as a sign when nothing is pending and it starts the input or follows an
            // operator (comma included) or '('; for example, 2*-3 yields 2, *, -3.
            if (isToken(c) && !("-".equals(c) && "".equals(read) && (parsedInput.size() == 0 ||
                    isOperator((String) parsedInput.getLast()) || "(".equals(parsedInput.getLast())))) {
                if (!"".equals(read)) {
                    parsedInput.add(read);
                    read = "";
                }
                parsedInput.add(String.valueOf(c));
            } else {
                read += c;
                // A name is emitted as soon as the text read equals an operator name, so a
                // variable starting with sin, cos, min or another name is split at that point.
                if (isToken(read) && !"-".equals(read)) {
                    parsedInput.add(read);
                    read = "";
                }
            }
        }
        // Flushes a trailing number or name.
        if (!"".equals(read)) parsedInput.add(read);

        return new Expression(this, toPostfix(parsedInput), state);
    }
}
