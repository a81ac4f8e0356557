/*
 * Holds an Integer key, null until set. setKey returns the component so calls can be chained.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;

public class KeyComponent implements Component {
    private Integer key;

    public final KeyComponent setKey(Integer key) {
        this.key = key;
        return this;
    }

    public final Integer getKey() {
        return key;
    }
}
