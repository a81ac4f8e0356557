package com.renlano.core;

/**
 * How operators of equal precedence group: LEFT reads "a - b - c" as "(a - b) - c".
 */
final class OperatorAssociativity {
	static final int LEFT = 0;
	static final int RIGHT = 1;

	private OperatorAssociativity() {
	}
}
