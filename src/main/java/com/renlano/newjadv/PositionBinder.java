/*
 * Each run evaluates three expressions under the names key plus ".x", ".y" and ".z" and sets the
 * component's position from the results, so key "player" gives the names "player.x", "player.y"
 * and "player.z".
 */
package com.renlano.newjadv;

import com.renlano.a.component.PositionComponent;
import com.renlano.core.Evaluable;
import com.renlano.core.FloatProperties;

final class PositionBinder implements Runnable {

	private PositionComponent pc;
	private Evaluable xExp;
	private String key;
	private FloatProperties fp;
	private Evaluable yExp;
	private Evaluable zExp;

	PositionBinder(PositionComponent pc, Evaluable xExp, String key,
			FloatProperties fp, Evaluable yExp, Evaluable zExp) {
		this.pc = pc;
		this.xExp = xExp;
		this.key = key;
		this.fp = fp;
		this.yExp = yExp;
		this.zExp = zExp;
	}

	public final void run() {
		pc.setPosition(
				xExp.evaluateInto(key+".x", fp),
				yExp.evaluateInto(key+".y", fp),
				zExp.evaluateInto(key+".z", fp));
	}

}
