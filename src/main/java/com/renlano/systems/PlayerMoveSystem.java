/*
 * Moves the player along a tile path and operates switches. moveTo asks PathfindingSystem for a
 * path to a target tile, merges it with the current path and places the cursor entity. update
 * spends a speed-based distance budget each frame walking the path and setting walk animations.
 * When the player is idle on an unused switch tile, update restarts the timers of every animated
 * entity on that switch's level. addedToEngine must run before moveTo or update, since it caches
 * the player, animator, position and TileMap. Path nodes hold tile corner pixels, while the player
 * position is a tile centre.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.ashley.utils.ImmutableArray;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;
import com.renlano.screens.BaseScreen;
import com.renlano.a.component.CellType;
import com.renlano.a.component.CycleTimerComponent;
import com.renlano.a.component.EnabledComponent;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.JackState;
import com.renlano.a.component.ObjectComponent;
import com.renlano.a.component.ObjectType;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.ScriptComponent;
import com.renlano.a.component.SwitchState;
import com.renlano.a.component.TileMap;
import com.renlano.a.component.TimerComponent;

import java.util.LinkedList;
import java.util.List;

public class PlayerMoveSystem extends EntitySystem
{
    private Engine engine;

    private Entity playerEntity;

    private JackAnimator animator;
    private PositionComponent position;
    private TileMap tileMap;

    /**
     * The player's current tile, recomputed at the start of each update and used by moveTo as the
     * path start.
     */
    private int tileX;
    private int tileY;

    private LinkedList<PathNode> path = new LinkedList<PathNode>();
    private boolean paused = false;
    /**
     * Set once the current switch has been used so that standing on it does not trigger it again;
     * cleared when a new reachable target is a switch.
     */
    private boolean switchTriggered = false;
    
    private BaseScreen screen;

    public PlayerMoveSystem(BaseScreen screen)
    {
        this.screen = screen;
    }

    private static boolean nearlyEquals(float actual, int expected)
    {
        // A 0.1 pixel tolerance absorbs float drift from stepping by elapsed time times speed.
        return Math.abs(actual - expected) < 0.1;
    }

    public final void setPaused(boolean paused)
    {
        this.paused = paused;
    }

    public final boolean moveTo(final int targetTileX, final int targetTileY)
    {
        // New targets are refused while the animation is STOPPED.
        if (animator.getAnimation() == JackState.STOPPED)
        {
            return false;
        }
        
        // Targeting the current destination again keeps the existing path; nodes are in pixels, so
        // the tile indexes are scaled by the tile size before comparing.
        if (path.size() > 0 && path.getLast().x == targetTileX * tileMap.viewX && path.getLast().y == targetTileY * tileMap.viewY)
        {
            return true;
        }
        
        final PathfindingSystem pathfindingSystem = engine.getSystem(PathfindingSystem.class);
        final boolean reachable = pathfindingSystem.isReachable(tileX, tileY, targetTileX, targetTileY);
        if (reachable)
        {
            if (tileMap.getCellType(targetTileX, targetTileY) == ObjectType.SWITCH)
            {
                switchTriggered = false;
            }
            LinkedList<PathNode> results = pathfindingSystem.buildPath(tileX, tileY, targetTileX, targetTileY);
            // If the new path's second node is the node the player is already heading to, the new
            // path's start tile is dropped so the player continues forward instead of stepping
            // back. Example: walking from tile 3 toward 4, a new path 3, 4, 5 becomes 4, 5.
            if (path.size() > 0 && results.size() > 1)
            {
                PathNode p1 = path.getFirst();
                PathNode p2 = results.get(1);

                if (p1.x == p2.x && p1.y == p2.y)
                {
                    results.removeFirst();
                }
            }
            path = results;
        }
        else
        {
            // An unreachable target only gives sound and vibration feedback, and the current path
            // stays unchanged.
            screen.game.playSound("locked_door");
            screen.game.vibrate(20L, 10L, 20L, 10L, 20L);
        }

        // The first cursorFamily entity moves to the centre of the target tile and is enabled
        // only when the target is reachable; this happens even when no path was built.
        ImmutableArray<Entity> targetEntities = engine.getEntitiesFor(Families.cursorFamily);
        if (targetEntities.size() > 0)
        {
            Entity triggerItem = targetEntities.get(0);
            PositionComponent position = ComponentMappers.bodyMapper.get(triggerItem);
            position.setX((targetTileX + 0.5f) * tileMap.viewX).setY((targetTileY + 0.5f) * tileMap.viewY);
            
            EnabledComponent enabled = ComponentMappers.enabledMapper.get(triggerItem);
            enabled.setEnabled(reachable);

            ScriptComponent script = ComponentMappers.scriptMapper.get(triggerItem);
            script.start(triggerItem);
        }
        
        return reachable;
    }
    
    @Override
    public void addedToEngine(Engine engine)
    {
        super.addedToEngine(engine);

        this.engine = engine;
        
        // Needs at least one playerFamily and one tileMapFamily entity already in the engine;
        // get(0) on an empty array fails.
        ImmutableArray<Entity> playerEntities = engine.getEntitiesFor(Families.playerFamily);
        playerEntity = playerEntities.get(0);

        Entity levelEntity = engine.getEntitiesFor(Families.tileMapFamily).get(0);

        animator = ComponentMappers.playerMapper.get(playerEntity);
        tileMap = ComponentMappers.tileMapMapper.get(levelEntity);

        position = ComponentMappers.bodyMapper.get(playerEntity);
        paused = false;
    }

    @Override
    public void removedFromEngine(Engine engine)
    {
        super.removedFromEngine(engine);
        // The path is cleared so that a system added again does not resume an old route.
        path.clear();
    }

    @Override
    public void update(float elapsedTime)
    {
        // The truncated pixel position is divided by the tile size; for example, x 100 with
        // 32-pixel tiles is tile 3.
        tileX = (int) position.getX() / tileMap.viewX;
        tileY = (int) position.getY() / tileMap.viewY;

        // The animator updates even when movement is skipped below, so the stop and switch
        // animations still play.
        animator.update(playerEntity, elapsedTime);
        if (paused || animator.getAnimation() == JackState.STOPPED || animator.getAnimation() == JackState.SWITCH_ON || animator.getAnimation() == JackState.SWITCH_OFF)
        {
            return;
        }
        
        // Bottle and boot times run down only while the player can act.
        JackAnimator.addBottleTime(-elapsedTime);
        JackAnimator.addBootTime(-elapsedTime);

        if (path.size() == 0)
        {
            // Operating a switch needs an entity at this tile with a TimerComponent; an ACTIVE
            // timeline plays SWITCH_OFF, and any other state plays SWITCH_ON.
            if (!switchTriggered && tileMap.getCellType(tileX, tileY) == ObjectType.SWITCH)
            {
                Entity switchEntity = tileMap.getEntityAt(tileX, tileY);

                TimerComponent timer = ComponentMappers.timerMapper.get(switchEntity);
                SwitchState switchMode = timer.getTimeline();
                animator.setAnimation(switchMode == SwitchState.ACTIVE ? JackState.SWITCH_OFF : JackState.SWITCH_ON);
                
                AnimationSystem animationSystem = engine.getSystem(AnimationSystem.class);
                
                // Entities tracked by AnimationSystem whose object count equals the switch cell's
                // level are restarted, through TimerComponent when present and CycleTimerComponent
                // otherwise.
                int cellLevel = tileMap.getCellLevel(tileX, tileY);
                for (Entity e : (List<Entity>) animationSystem.entities)
                {
                    ObjectComponent object = ComponentMappers.objectMapper.get(e);
                    if (object.getCount() == cellLevel)
                    {
                        TimerComponent t = ComponentMappers.timerMapper.get(e);
                        if (t != null)
                        {
                            t.restart();
                        }
                        else
                        {
                            CycleTimerComponent c = ComponentMappers.cycleTimerMapper.get(e);
                            c.restart();
                        }
                    }
                }
                
                switchTriggered = true;
            }
            else
            {
                animator.setAnimation(tileMap.cellFlags[tileX][tileY].contains(CellType.STAIR) ? JackState.STAIR_IDLE : JackState.IDLE);
            }
        }
        else
        {
            // Distance budget for this frame; the loop may pass several nodes when the budget
            // covers more than one step.
            float movementSpaceLeft = elapsedTime * JackAnimator.getCurrentSpeed();
            while (movementSpaceLeft > 0 && path.size() > 0)
            {
                // Subtracting half a tile (integer division) turns the centre position into the
                // corner coordinates the nodes use.
                float xPos = position.getX() - tileMap.viewX / 2;
                float yPos = position.getY() - tileMap.viewY / 2;

                final PathNode targetTile = path.getFirst();
                // On reaching a node, or at any jump node, the player snaps to that node's centre
                // and the node is dropped without spending budget.
                if ((nearlyEquals(xPos, targetTile.x) && nearlyEquals(yPos, targetTile.y)) || targetTile.jump)
                {
                    position.setX(targetTile.x + tileMap.viewX / 2);
                    position.setY(targetTile.y + tileMap.viewY / 2);

                    path.removeFirst();
                }
                else if (nearlyEquals(xPos, targetTile.x))
                {
                    // Example: yPos 40 and target 64 leave 24 to go; a budget of 10 moves the
                    // player up 10, while a budget of 30 snaps to the node and keeps 6 for the
                    // next one.
                    int moveYDirection = yPos < targetTile.y ? 1 : -1;
                    float nextStop = Math.abs(targetTile.y - yPos);
                    animator.setAnimation(moveYDirection > 0 ? JackState.WALK_UP : JackState.WALK_DOWN);

                    if (movementSpaceLeft > nextStop)
                    {
                        position.setY(targetTile.y + tileMap.viewY / 2);
                        movementSpaceLeft -= nextStop;
                    }
                    else
                    {
                        position.setY(moveYDirection * movementSpaceLeft + position.getY());
                        movementSpaceLeft = 0;
                    }
                }
                else if (nearlyEquals(yPos, targetTile.y))
                {
                    // The horizontal case mirrors the vertical one, with the sign of the x
                    // difference choosing the direction.
                    int moveXDirection = xPos < targetTile.x ? 1 : -1;
                    float nextStop = Math.abs(targetTile.x - xPos);
                    animator.setAnimation(moveXDirection > 0 ? JackState.WALK_RIGHT : JackState.WALK_LEFT);

                    if (movementSpaceLeft > nextStop)
                    {
                        position.setX(targetTile.x + tileMap.viewX / 2);
                        movementSpaceLeft -= nextStop;
                    }
                    else
                    {
                        position.setX(moveXDirection * movementSpaceLeft + position.getX());
                        movementSpaceLeft = 0;
                    }
                }
                else
                {
                    // When the player is aligned with the next node on neither axis, they are
                    // placed at the centre of their tile and the loop tries again with the same
                    // budget.
                    position.setX(tileX * tileMap.viewX + tileMap.viewX / 2);
                    position.setY(tileY * tileMap.viewY + tileMap.viewY / 2);
                }

            }
        }

        super.update(elapsedTime);
    }
}
