package com.renlano.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Net.HttpResponseListener;

final class HttpResponseHandler implements HttpResponseListener {
    private GameplayScreen2 screen;

    HttpResponseHandler(final GameplayScreen2 screen) {
        super();
        this.screen = screen;
    }

    /**
     * On cancel, failure or an error status the level's version is decremented and the level saved
     * again. Each answer is handled on the render thread, which also edits and draws the level.
     */
    @Override
    public final void cancelled() {
        Gdx.app.postRunnable(() -> {
            this.screen.level.version--;
            this.screen.level.save();
        });
    }

    @Override
    public final void failed(final Throwable t) {
        Gdx.app.postRunnable(() -> {
            this.screen.level.version--;
            this.screen.level.save();
        });
    }

    @Override
    public final void handleHttpResponse(final Net.HttpResponse httpResponse) {
        // Shows the server's reply text. A success marks the level uploaded and unchanged before
        // saving.
        final String reply = httpResponse.getResultAsString();
        final boolean rejected = httpResponse.getStatus().getStatusCode() >= 400;
        Gdx.app.postRunnable(() -> {
            this.screen.messageSystem.showMessage(reply);
            if (rejected) {
                this.screen.level.version--;
            } else {
                this.screen.level.uploaded = true;
                this.screen.level.setModified(false);
            }
            this.screen.level.save();
        });
    }
}
