/*
 * Action for the rating panel's submit button. With a nonzero rating it posts the rating, user,
 * session, rank and app identifiers as query parameters, and it records the score when a response
 * arrives. In every case it then closes the panel.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.renlano.a.component.EntityUpdater;
import com.renlano.newjadv.MainGame;

final class SubmitRatingCallback implements EntityUpdater {

	private RatingPanelSystem panel;

	SubmitRatingCallback(RatingPanelSystem panel) {
		this.panel = panel;
	}

	@Override
	public void update(float deltaTime, Entity entity) {
		int rank = panel.screen.rating;
		if (rank != 0) {
			HttpRequest httpRequest = new HttpRequest("POST");
			httpRequest.setUrl(
					MainGame.storeName +
							"rate?userId=" + panel.game.platform.getUserId() +
							"&uuid=" + panel.screen.sessionId.toString() +
							"&version=" + panel.screen.rank +
							"&rank=" + rank +
							"&id=" + MainGame.identityName);
			httpRequest.setContent(":)");
			Gdx.net.sendHttpRequest(httpRequest, new RateResponseListener(panel, rank));
		}
		// Closing does not wait for the request, so the score is recorded after the panel is gone.
		panel.screen.ratingPanel.deactivate();
	}

}
