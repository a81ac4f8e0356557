/*
 * Moves enemy-family entities from tile to tile and picks their walking sprite frame. Each entity
 * keeps a target point in its TargetComponent; on reaching it, its kind chooses the next
 * direction, and the target advances one tile if that tile is passable. Movement runs at 64 pixels
 * per second, and time left over after reaching a target is spent on the next step in the same
 * frame. The entity list comes from EntityTrackingSystem, and the frame is derived from the
 * position along the walking axis.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.Family;
import com.badlogic.ashley.utils.ImmutableArray;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;
import com.renlano.core.TextureCache;
import com.renlano.a.component.Direction;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.SpriteComponent;
import com.renlano.a.component.TargetComponent;
import com.renlano.a.component.TileMap;

import java.util.List;

public final class WalkAnimationSystem extends EntityTrackingSystem
{
    @Override
    final Family getFamily()
    {
        return Families.enemyFamily;
    }

    /**
     * The frame order goes 0 to 4 and back, so the walk cycle reverses smoothly instead of jumping
     * from frame 4 to frame 0.
     */
    private int[] frameCycle = { 0, 1, 2, 3, 4, 3, 2, 1 };

    @Override
    public final void update(final float delta)
    {
        super.update(delta);
        
        ImmutableArray<Entity> controlledEntities = getEngine().getEntitiesFor(Families.tileMapFamily);
        // The tile map comes from the first tileMapFamily entity; without one, no entity moves
        // this frame.
        if (controlledEntities.size() == 0)
        {
            return;
        }
        
        final TileMap tileMap = ComponentMappers.tileMapMapper.get(controlledEntities.get(0));

        targetLoop:
        for(final Entity target : (List<Entity>) entities)
        {
            final TargetComponent targetComp = ComponentMappers.targetMapper.get(target);
            final PositionComponent pos = ComponentMappers.bodyMapper.get(target);

            float currentDelta = delta;
            while(currentDelta > 0)
            {
                // A missing target starts at the current position, so the first pass counts as
                // arrived and chooses a direction.
                if(targetComp.target == null)
                {
                    targetComp.target = new com.badlogic.gdx.math.Vector3();
                    targetComp.target.x = pos.getX();
                    targetComp.target.y = pos.getY();
                }
                final com.badlogic.gdx.math.Vector3 targetPos = targetComp.target;
                // A 0.01 tolerance treats floating-point near misses as arrival.
                final boolean atTarget = Math.abs(pos.getX() - targetPos.x) <= 0.01f && Math.abs(pos.getY() - targetPos.y) <= 0.01f;
                if(atTarget)
                {
                    Direction direction = targetComp.getKind().chooseDirection(pos, tileMap, targetComp);
                    int tileX = (int) (pos.getX() / tileMap.viewX);
                    int tileY = (int) (pos.getY() / tileMap.viewY);
                    
                    // A blocked next tile ends this entity's movement for the frame and also skips
                    // its sprite update below.
                    if (!tileMap.isPassable(tileX + direction.getDx(), tileY + direction.getDy()))
                    {
                        continue targetLoop;
                    }
                    
                    targetComp.setDirection(direction);
                    targetComp.target.x += targetComp.getDirection().getDx() * tileMap.viewX;
                    targetComp.target.y += targetComp.getDirection().getDy() * tileMap.viewY;
                }
                float dx = targetComp.getDirection().getDx();
                if(dx != 0)
                {
                    // remainingX is the distance left along the travel direction. Example: target
                    // 96, x 90, direction +1 and delta 0.05 allow 3.2, so x becomes 93.2; with
                    // delta 0.2 the allowance of 12.8 exceeds 6, so x snaps to 96 and 0.2 - 6/64
                    // of delta carries over.
                    float remainingX = (targetComp.target.x - pos.getX()) * targetComp.getDirection().getDx();
                    if(remainingX > (currentDelta * 64))
                    {
                        pos.setX(pos.getX() + targetComp.getDirection().getDx() * currentDelta * 64);
                    }
                    else
                    {
                        pos.setX(targetComp.target.x);
                        currentDelta = currentDelta - remainingX / 64;
                        continue;
                    }
                }
                float dy = targetComp.getDirection().getDy();
                if(dy != 0)
                {
                    float remainingY = (targetComp.target.y - pos.getY()) * targetComp.getDirection().getDy();
                    if(remainingY > (currentDelta * 64))
                    {
                        pos.setY(pos.getY() + targetComp.getDirection().getDy() * currentDelta * 64);
                    }
                    else
                    {
                        pos.setY(targetComp.target.y);
                        currentDelta = currentDelta - remainingY / 64;
                        continue;
                    }
                }
                // Reaching here means the step used up the whole remaining delta.
                currentDelta = 0;
            }
            // Example: moving right at x 100 gives 100 / 8 = 12 and 12 mod 8 = 4, so
            // frameCycle[4]; every 8 pixels advances the cycle by one entry.
            int frame = frameCycle[(int) (Math.abs(targetComp.getDirection() == Direction.UP || targetComp.getDirection() == Direction.DOWN
                                                  ? pos.getY() : pos.getX()) / 8) % frameCycle.length];
            
            final SpriteComponent renderComp = ComponentMappers.spriteMapper.get(target);
            // The region name joins the component's name and the direction label, and the frame
            // indexes into that sequence in the sprite pack.
            renderComp.setRegion(TextureCache.getIndexedRegion("gfx/sprites.pack", targetComp.getName() + "-" + targetComp.getDirection().getLabel(), frame));
        }
    }
}
