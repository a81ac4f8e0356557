/*
 * Per-frame script for one episode icon: it shrinks the icon with its horizontal distance from the
 * scrolling camera's centre and keeps the episode's title, score and progress label entities
 * stacked on the icon, scaled to match. Label positions come from the icon's position and its
 * offset height, so the labels follow the icon wherever the row places it.
 */
package com.renlano.screens;

import com.badlogic.ashley.core.Entity;
import com.renlano.a.component.EntityScriptAdapter;
import com.renlano.a.component.OffsetComponent;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SizeComponent;
import com.renlano.core.ComponentMappers;

final class EpisodeAnimator extends EntityScriptAdapter {
    private Entity titleEntity;
    private Entity scoreEntity;
    private Entity progressEntity;
    private MenuScreen screen;

    EpisodeAnimator(MenuScreen menuScr, Entity labelEntity, Entity countEntity, Entity progressEntity) {
        screen = menuScr;
        titleEntity = labelEntity;
        scoreEntity = countEntity;
        this.progressEntity = progressEntity;
    }

    @Override
    public final void start(Entity e) {
    }

    @Override
    public final void update(Entity e, float deltaTime) {
        PositionComponent pos = ComponentMappers.bodyMapper.get(e);
        OffsetComponent health = ComponentMappers.offsetMapper.get(e);
        
        float scaleBox = 1.3f;
        
        // delta is the distance as a share of viewport width, times 0.7; scale = 1.2 - ln(1.3 +
        // delta) is about 0.94 at the centre and about 0.51 one viewport width away.
        float delta = 0.7f * Math.abs(pos.getX() -
                screen.camera.position.x) / screen.camera.viewportWidth;
        float scale = 1.2f - (float) Math.log(scaleBox + delta);
        SizeComponent size = ComponentMappers.sizeMapper.get(e);
        size.setWidth(scale).setHeight(scale);
        
                // Example with offset height 400 and scale 0.94: the title sits about 92 above the
                // icon's centre, the score about 41 above and the progress about 95 below; title
                // and score labels scale by 1.2 times scale.
                ComponentMappers
            .bodyMapper
            .get(titleEntity)
            .setX(pos.getX())
            .setY(pos.getY() + health.getOffsetY() * scale * 0.6f * 0.41f);
        
        ComponentMappers
        .labelMapper
        .get(titleEntity)
        .setScale(scale * 2 * 0.6f);
        
        ComponentMappers
            .bodyMapper
            .get(scoreEntity)
            .setX(pos.getX())
            .setY(pos.getY() + health.getOffsetY() * scale * 0.6f * 0.18f);
        
        ComponentMappers
        .labelMapper
        .get(scoreEntity)
        .setScale(scale * 2 * 0.6f);
        
        ComponentMappers
        .bodyMapper
        .get(progressEntity).setX(pos.getX())
        .setY(pos.getY() - health.getOffsetY() * scale * 0.6f * 0.42f);
        
        // 1.8 instead of 2 gives the progress text 1.08 times scale, 90% of the other two labels.
        ComponentMappers
        .labelMapper
        .get(progressEntity)
        .setScale(1.8f * scale * 0.6f);
        
               
    }
}
