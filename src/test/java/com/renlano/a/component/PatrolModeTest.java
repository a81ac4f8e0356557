/*
 * Checks how each PatrolMode picks a direction for an entity standing on a cross of open cells, on
 * a 5 by 5 tile map with 32-pixel cells. The setup puts the entity at the centre cell (2, 2),
 * heading right. The test then walls in the arms of the cross one at a time and checks each mode's
 * pick after each change.
 */
package com.renlano.a.component;

import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

public class PatrolModeTest {
    private final TileMap map = new TileMap();
    private final PositionComponent position = new PositionComponent();
    private final TargetComponent target = new TargetComponent();

    /** A cross of open cells around (2, 2); everything else is wall. */
    @Before
    public void cross() {
        map.resize(5, 5);
        map.viewX = map.viewY = 32;
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 5; y++) {
                // A cell is wall unless it lies on row 2 or column 2, and the border is wall in
                // every case, so only (1..3, 2) and (2, 1..3) stay open. For example, (2, 0) has x
                // == 2 but y == 0, so it is walled.
                if (x != 2 && y != 2 || x == 0 || x == 4 || y == 0 || y == 4) {
                    wall(x, y);
                }
            }
        }
        // 2.5 cells times 32 pixels puts the entity at the centre of cell (2, 2); the third
        // coordinate is 0.
        position.setPosition(2.5f * 32, 2.5f * 32, 0);
        target.setDirection(Direction.RIGHT);
    }

    private void wall(int x, int y) {
        map.cellFlags[x][y].add(CellType.BLOCK);
    }

    private Direction choose(PatrolMode mode) {
        return mode.chooseDirection(position, map, target);
    }

    /** Each mode takes the first open turn in its order, and keeps its heading when walled in. */
    @Test
    public void eachModeTakesTheFirstOpenTurnInItsOrder() {
        assertSame(Direction.RIGHT, choose(PatrolMode.SIMPLE));
        assertSame(Direction.DOWN, choose(PatrolMode.CLOCKWISE));
        assertSame(Direction.UP, choose(PatrolMode.ANTICLOCKWISE));
        wall(2, 1);
        wall(2, 3);
        // With the up and down arms walled, CLOCKWISE has no open turn and keeps its heading to
        // the right.
        assertSame(Direction.RIGHT, choose(PatrolMode.CLOCKWISE));
        wall(3, 2);
        // Once the right arm is walled as well, left is the only open arm, and both SIMPLE and
        // ANTICLOCKWISE end up there.
        assertSame(Direction.LEFT, choose(PatrolMode.SIMPLE));
        assertSame(Direction.LEFT, choose(PatrolMode.ANTICLOCKWISE));
        wall(1, 2);
        // With all four arms walled, CLOCKWISE still answers with its current heading rather than
        // failing.
        assertSame(Direction.RIGHT, choose(PatrolMode.CLOCKWISE));
    }
}
