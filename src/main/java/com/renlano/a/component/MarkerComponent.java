/*
 * Carries no data; only its presence on an entity matters.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class MarkerComponent implements Component {
}
