/*
 * Builds a pool of 125 stardust entities up front, each 7 by 7 at z -102 and scripted by a
 * StardustParticle that adds its entity back to particles when its frames end.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.EntitySystem;
import com.renlano.core.EntityBuilder;

import java.util.LinkedList;
import java.util.List;

public class StardustSystem extends EntitySystem {

    List particles;
    private EntityBuilder builder;

    public StardustSystem() {
        this.particles = new LinkedList();
        this.builder = EntityBuilder.create();
        for (int i = 0; i < 125; ++i) {
            particles.add(builder
                    .clearRegion()
                    .setSize(7.0f, 7.0f)
                    .setZ(-102.0f)
                    .setTarget(new StardustParticle(this))
                    .build());
        }
    }
}
