/*
 * Shows short green text labels that stack and expire. showMessage builds a label entity carrying
 * a TimedRemoval script and queues it; update eases each label toward a slot chosen by its index
 * and drops the oldest once more than five exist. TimedRemoval uses the list and the engine
 * reference set in addedToEngine to remove a label after its time.
 */
package com.renlano.systems;

import com.badlogic.ashley.core.Engine;
import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.gdx.graphics.Color;
import com.renlano.core.ComponentMappers;
import com.renlano.core.EntityBuilder;
import com.renlano.newjadv.MainGame;
import com.renlano.a.component.PositionComponent;

import java.util.LinkedList;

public final class FloatingTextSystem extends EntitySystem
{
    LinkedList<Entity> messages = new LinkedList<Entity>();
    
    private EntityBuilder factory = EntityBuilder.create();

    Engine engine;
    
    public final void showMessage(final String message)
    {
        final Entity label = factory
                .setVisible()
                .setPosition(200.0f, 50.0f, -1000.0f)
                .setLabelTinted(MainGame.fontDName, message, 0.55f, false, Color.GREEN)
                .setTarget(new TimedRemoval(this)).build();
        messages.add(label);
        
        // A message shown while the system is detached stays in the list but is not added to the
        // engine.
        if (engine != null)
        {
            engine.addEntity(label);
        }
    }
    
    @Override
    public final void addedToEngine(final Engine engine)
    {
        super.addedToEngine(engine);
        this.engine = engine;
    }
    
    @Override
    public final void removedFromEngine(final Engine engine)
    {
        super.removedFromEngine(engine);
        
        this.engine = null;
    }
    
    @Override
    public final void update(float delta)
    {
        super.update(delta);
        
        int index = 0;
        for (Entity label : messages)
        {
            PositionComponent positionComponent = ComponentMappers.bodyMapper.get(label);
            
            // Each frame moves Y halfway toward 100 - 20 * index; for example, index 1 at Y 50
            // becomes (50 + 100 - 20) / 2 = 65 and converges on 80.
            positionComponent
                    .setY((positionComponent.getY() + 100.0f - index * 20) / 2.0f);
            ++index;
        }

        // Only one label is removed per frame, and this branch needs the engine field to be set.
        if (messages.size() > 5)
        {
            engine.removeEntity(messages.get(0));
            messages.remove(0);
        }
    }
}
