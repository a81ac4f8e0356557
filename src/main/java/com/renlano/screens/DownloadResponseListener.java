/*
 * Receives a downloaded map over HTTP, writes it to its local file and moves the browser into
 * READY, which makes the browser's render launch the map.
 */
package com.renlano.screens;

import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.files.FileHandle;

final class DownloadResponseListener implements HttpResponseListener {
	private MapBrowserScreen browser;
	private FileHandle target;
	DownloadResponseListener(MapBrowserScreen browser, FileHandle target) {
		this.browser = browser;
		this.target = target;
	}
	/**
	 * Cancel and failure both return the browser to IDLE, so no level is launched and the user can
	 * pick again.
	 */
	@Override public final void cancelled() {browser.state = ScreenState.IDLE;}
	@Override public final void failed(Throwable t) {browser.state = ScreenState.IDLE;}
	@Override public final void handleHttpResponse(HttpResponse httpResponse) {
		// Passing false overwrites any existing file rather than appending to it.
		target.write(httpResponse.getResultAsStream(), false);
		// The state field is volatile in the browser, so this change from the network callback is
		// seen by the render loop.
		browser.state = ScreenState.READY;
	}

}
