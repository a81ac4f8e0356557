package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

import java.util.Map;

public class RenderHostComponent implements Component {

    private MapLoader listener;

    /**
     * setListener must run first, because startPinch and pinch both call the listener.
     */
    public final void startPinch() {
        listener.onPinchStart();
    }

    public final void setListener(MapLoader listener) {
        this.listener = listener;
    }

    public final void pinch(Map pointerX, Map pointerY, Map lastPointerX, Map lastPointerY) {
        listener.onPinch(pointerX, pointerY, lastPointerX, lastPointerY);
    }
}
