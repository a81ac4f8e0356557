/*
 * Response listener for a rating request: on a response it records the star count for the screen's
 * session and rank in player data, and on failure or cancellation it does nothing.
 */
package com.renlano.screens;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

final class RateResponseListener implements HttpResponseListener {
	private RatingPanelSystem panel;
	private int stars;

	RateResponseListener(RatingPanelSystem panel, int stars) {
		this.panel = panel;
		this.stars = stars;
	}

	public void handleHttpResponse(HttpResponse httpResponse) {
		// No status code is checked, so any response counts.
		panel.game.playerData.recordScore(panel.screen.sessionId, panel.screen.rank, stars);
	}

	public void failed(Throwable t) {
	}

	public void cancelled() {
	}
}
