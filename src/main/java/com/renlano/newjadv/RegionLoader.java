/*
 * Each run sets the sprite's region from the atlas named by the JSON "atlas" field. It picks the
 * region named by "region" at the index given by the frame expression, cast to int, so a frame
 * value of 2.7 selects index 2.
 */
package com.renlano.newjadv;

import com.renlano.a.component.SpriteComponent;
import com.renlano.core.Evaluable;
import com.renlano.core.FloatProperties;
import com.renlano.core.TextureCache;

import org.json.JSONException;
import org.json.JSONObject;

final class RegionLoader implements Runnable {

	private SpriteComponent sc;
	private JSONObject src;
	private Evaluable frame;
	private FloatProperties fp;

	RegionLoader(SpriteComponent sc,
			JSONObject src, Evaluable frame, FloatProperties fp) {
		this.sc = sc;
		this.src = src;
		this.frame = frame;
		this.fp = fp;
	}

	public final void run() {
		try {
		sc.setRegion(TextureCache
		.getAtlas(src.getString("atlas"))
		.findRegion(src.getString("region"),
				(int) frame.evaluate(fp)));
		}catch(JSONException je) {
			// rethrow never returns; the leading throw only tells the compiler that run ends here.
			throw RegionLoader.<RuntimeException>rethrow(je);
		}
	}

	// Rethrows the checked exception unchanged, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
