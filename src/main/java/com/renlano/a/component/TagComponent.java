package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

/**
 * Has no fields; entities carry it purely as a flag.
 */
public class TagComponent implements Component {
}
