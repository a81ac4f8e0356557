package com.renlano.atlas;

import com.badlogic.ashley.core.Engine;
import com.badlogic.gdx.math.Vector3;
import com.renlano.systems.InputSystem;

import java.util.Random;

public final class TileActionHandler {

    private int type;

    private MazeGenerator mazeGenerator = new MazeGenerator();
    private Random random = new Random();
    private Integer tool = 0;

    public final Integer getTool() {
        return tool;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void applyAt(Engine engine, int x, int y, TmxMap map) {
        Vector3 tp = engine.getSystem(InputSystem.class).getTouchPoint2();
        // touches on the left-hand panel do not edit the map
        if (tp != null && tp.x <= 320.0F) {
            return;
        }

        if (isType(EditorTool.PLACE_ITEM)) {
            map.placeItem(x, y, tool);
            map.modified = true;
        } else if (isType(EditorTool.ERASE)) {
            map.cells[x][y].clearItem();

            map.modified = true;
        } else if (isType(EditorTool.WALL)) {
            map.toggleWall(x, y);
            map.modified = true;
        } else if (isType(EditorTool.GENERATE)) {
            if (mazeGenerator.generate(map.cells, x, y, random.nextInt())) {
                map.refreshCells();
                map.modified = true;
            }
        }  else if (isType(EditorTool.SELECT)) {
            map.selectCell(x, y);
        }
    }

    public final void setTool(Integer val) {
        tool = val;
    }

    public final boolean isType(int type) {
        return this.type == type;
    }
}
