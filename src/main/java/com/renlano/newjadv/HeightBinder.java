/*
 * Each run evaluates the expression under the name key plus ".height" and stores the result as the
 * Y offset, so key "door" gives the name "door.height".
 */
package com.renlano.newjadv;

import com.renlano.a.component.OffsetComponent;
import com.renlano.core.Evaluable;
import com.renlano.core.FloatProperties;

final class HeightBinder implements Runnable {

	private OffsetComponent oc;
	private Evaluable expression;
	private String key;
	private FloatProperties fp;

	HeightBinder(OffsetComponent oc, Evaluable expression, String key,
			FloatProperties fp) {
		this.oc = oc;
		this.expression = expression;
		this.key = key;
		this.fp = fp;
	}

	public final void run() {
		oc.setOffsetY(expression.evaluateInto(key+".height", fp));
	}

}
