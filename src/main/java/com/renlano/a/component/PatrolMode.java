package com.renlano.a.component;

/**
 * How a patrolling enemy picks its next step once it reaches a cell: SIMPLE walks on and turns back
 * at a wall, CLOCKWISE keeps a wall on its right, ANTICLOCKWISE keeps one on its left.
 */
public enum PatrolMode {
    SIMPLE,
    CLOCKWISE,
    ANTICLOCKWISE;

    /**
     * A passable direction from the enemy's cell whenever there is one; otherwise its heading.
     */
    public Direction chooseDirection(PositionComponent position, TileMap map, TargetComponent target) {
        int x = (int) (position.getX() / map.viewX);
        int y = (int) (position.getY() / map.viewY);
        Direction heading = target.getDirection() == null ? Direction.RIGHT : target.getDirection();
        Direction right = turnRight(heading), left = turnRight(turnRight(right)), back = turnRight(right);
        Direction[] order;
        if (this == CLOCKWISE) {
            order = new Direction[] {right, heading, left, back};
        } else if (this == ANTICLOCKWISE) {
            order = new Direction[] {left, heading, right, back};
        } else {
            order = new Direction[] {heading, back, right, left};
        }
        for (Direction d : order) {
            if (map.isPassable(x + d.getDx(), y + d.getDy())) {
                return d;
            }
        }
        return heading;
    }

    private static Direction turnRight(Direction d) {
        switch (d) {
            case RIGHT:
                return Direction.DOWN;
            case DOWN:
                return Direction.LEFT;
            case LEFT:
                return Direction.UP;
            default:
                return Direction.RIGHT;
        }
    }
}
