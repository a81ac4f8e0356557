package com.renlano.screens;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.Net.HttpResponseListener;

final class HttpResponseHandler implements HttpResponseListener {
    private GameplayScreen2 screen;

    HttpResponseHandler(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    /**
     * On cancel or failure the level's version is decremented and the level saved again.
     */
    @Override
    public final void cancelled() {
        this.screen.level.version--;
        this.screen.level.save();
    }

    @Override
    public final void failed(final Throwable t) {
        this.screen.level.version--;
        this.screen.level.save();
    }

    @Override
    public final void handleHttpResponse(final Net.HttpResponse httpResponse) {
        // Shows the server's reply text and marks the level uploaded and unchanged before saving.
        this.screen.levelLoader.showMessage(httpResponse.getResultAsString());
        this.screen.level.uploaded = true;
        this.screen.level.setModified(false);
        this.screen.level.save();
    }
}
