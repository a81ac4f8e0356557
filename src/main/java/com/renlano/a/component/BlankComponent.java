/*
 * Carries no data; the only information is whether an entity has it.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class BlankComponent implements Component {
}
