package com.renlano.newjadv;

import com.renlano.a.component.OffsetComponent;
import com.renlano.core.Evaluable;
import com.renlano.core.FloatProperties;

/**
 * Runnable that reapplies a height expression to an offset component each time it runs.
 */
final class HeightBinder implements Runnable {

	private OffsetComponent oc;
	private Evaluable magnitude;
	private String key;
	private FloatProperties fp;

	HeightBinder(LevelLoader loader,
			OffsetComponent of, Evaluable exp, String key,
			FloatProperties fp) {
		this.oc = of;
		this.magnitude = exp;
		this.key = key;
		this.fp = fp;
	}

	public final void run() {
		// The value evaluated under "<key>.height" goes to the Y offset.
		oc.setOffsetY(magnitude.evaluateInto(key+".height", fp));
	}

}
