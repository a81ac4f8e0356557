package com.renlano.tutorial;

/**
 * Where the tutorial's command list stands (TutorialScreen.tutorialState).
 */
final class TutorialState {
	static final int INITIAL = 0;
	static final int PROCESS_COMMANDS = 1;
	static final int MESSAGE = 2;
	static final int AWAIT_TAP = 3;
	static final int WAIT_ARRIVE = 4;
	static final int WAIT_TIMER = 5;

	private TutorialState() {
	}
}
