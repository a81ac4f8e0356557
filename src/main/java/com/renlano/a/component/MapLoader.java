package com.renlano.a.component;

import java.util.Map;

/**
 * Two-finger callbacks: onPinchStart when a further pointer goes down, onPinch with the pointer
 * maps on every update while two or more are down.
 */
public interface MapLoader {
        public void onPinch(Map pointerX, Map pointerY, Map lastPointerX, Map lastPointerY);
        public void onPinchStart();
}
