/*
 * Each run evaluates the expression under the name key plus ".width" and stores the result as the
 * X offset, so key "door" gives the name "door.width".
 */
package com.renlano.newjadv;

import com.renlano.a.component.OffsetComponent;
import com.renlano.core.Evaluable;
import com.renlano.core.FloatProperties;

final class WidthBinder implements Runnable {

	private OffsetComponent oc;
	private Evaluable expression;
	private String key;
	private FloatProperties fp;

	WidthBinder(OffsetComponent oc, Evaluable expression, String key,
			FloatProperties fp) {
		this.oc = oc;
		this.expression = expression;
		this.key = key;
		this.fp = fp;
	}

	public final void run() {
		oc.setOffsetX(expression.evaluateInto(key+".width", fp));
	}

}
