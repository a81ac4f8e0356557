/*
 * An Ashley component with no data, so it serves only as an entity marker.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class MarkerComponent2 implements Component {}
