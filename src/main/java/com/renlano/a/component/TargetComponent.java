/*
 * Describes a target for its entity: a name, a PatrolMode kind, a Direction and a public Vector3
 * target point. The point has no setter and starts null. Setters return the component so calls can
 * be chained.
 */
package com.renlano.a.component;

import com.badlogic.ashley.core.Component;
import com.badlogic.gdx.math.Vector3;

public class TargetComponent implements Component {
    private String name;
    public Vector3 target;
    private PatrolMode kind;
    Direction direction;

    public final Direction getDirection() {
        return direction;
    }

    public final TargetComponent setDirection(Direction direction) {
        this.direction = direction;
        return this;
    }

    public final TargetComponent setKind(PatrolMode kind) {
        this.kind = kind;
        return this;
    }

    public final TargetComponent setName(String name) {
        this.name = name;
        return this;
    }

    public final String getName() {
        return this.name;
    }

    public final PatrolMode getKind() {
        return kind;
    }
}
