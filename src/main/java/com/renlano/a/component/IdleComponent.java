/*
 * Carries no data; an entity either has it or does not.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class IdleComponent implements Component {
}
