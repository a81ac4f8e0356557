/*
 * Carves open cells into a MapCell grid by clearing solid flags, using a Random seeded in
 * generate, so equal seeds and grids give equal results. generate stores the grid, pre-marks cells
 * in a parallel open array, then carves recursively from the start cell. Only the solid flags
 * change here; cell sprites are not refreshed.
 */
package com.renlano.atlas;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Random;

public final class MazeGenerator {
    private Random random;
    private boolean[][] open;
    private MapCell[][] cells;

    /**
     * Weights the eight neighbours for which isWall is true, meaning inside and not solid. Each
     * side counts 2 and each diagonal 1, so the range is 0 to 12; for example, open left and right
     * plus one diagonal give 5.
     */
    private int countNeighbors(final int n, final int n2) {
        int n3 = 0;
        if (!this.isWall(n + 1, n2)) {
            n3 = 2;
        }
        if (!this.isWall(n - 1, n2)) {
            n3 += 2;
        }
        if (!this.isWall(n + 1, n2 + 1)) {
            ++n3;
        }
        if (!this.isWall(n - 1, n2 + 1)) {
            ++n3;
        }
        if (!this.isWall(n + 1, n2 - 1)) {
            ++n3;
        }
        if (!this.isWall(n - 1, n2 - 1)) {
            ++n3;
        }
        if (!this.isWall(n, n2 + 1)) {
            n3 += 2;
        }
        if (!this.isWall(n, n2 - 1)) {
            n3 += 2;
        }
        return n3;
    }

    private void initOpen() {
        for (int i = 0; i < this.cells.length; ++i) {
            for (int j = 0; j < this.cells[0].length; ++j) {
                // Cells scoring below 5 are pre-marked, which makes canCarve reject them later.
                this.open[i][j] = (this.countNeighbors(i, j) < 5);
            }
        }
    }

    // depth-first carving from the given cell, trying neighbours in random order
    private boolean carve(final int n, final int n2) {
        if (!this.isInside(n, n2) && this.open[n][n2]) {
            return false;
        }
        if (!this.canCarve(n, n2)) {
            return false;
        }
        this.open[n][n2] = true;
        this.cells[n][n2].solid = false;
        final ArrayList<Point> list = new ArrayList<Point>();
        if (this.canCarve(n + 1, n2)) {
            list.add(new Point(this, n + 1, n2));
        }
        if (this.canCarve(n - 1, n2)) {
            list.add(new Point(this, n - 1, n2));
        }
        if (this.canCarve(n, n2 + 1)) {
            list.add(new Point(this, n, n2 + 1));
        }
        if (this.canCarve(n, n2 - 1)) {
            list.add(new Point(this, n, n2 - 1));
        }
        if (list.size() > 0) {
            // The first child that carves ends the loop with true, so each call extends a single
            // branch. A child that canCarve rejects on re-check lets the next random candidate be
            // tried.
            while (list.size() > 0) {
                final int nextInt = this.random.nextInt(list.size());
                final Point point = list.get(nextInt);
                list.remove(nextInt);
                if (this.carve(point.x, point.y)) {
                    return true;
                }
            }
        }
        return true;
    }

    private boolean canCarve(final int n, final int n2) {
        // Each of the four bracketed terms covers one quadrant (side, diagonal, other side) and
        // fails if all three are already open or marked, so this cell can never complete a 2x2
        // open square. The last term passes for scores above 5, and otherwise only when the draw
        // is 99, about once in 100.
        return this.isInside(n, n2) && !this.open[n][n2] && (!this.isOpenOrVisited(n + 1, n2) || !this.isOpenOrVisited(n + 1, n2 + 1) || !this.isOpenOrVisited(n, n2 + 1)) && (!this.isOpenOrVisited(n + 1, n2) || !this.isOpenOrVisited(n + 1, n2 - 1) || !this.isOpenOrVisited(n, n2 - 1)) && (!this.isOpenOrVisited(n - 1, n2) || !this.isOpenOrVisited(n - 1, n2 + 1) || !this.isOpenOrVisited(n, n2 + 1)) && (!this.isOpenOrVisited(n - 1, n2) || !this.isOpenOrVisited(n - 1, n2 - 1) || !this.isOpenOrVisited(n, n2 - 1)) && (this.countNeighbors(n, n2) > 5 || this.random.nextInt(100) > 98);
    }

    private boolean isWall(final int n, final int n2) {
        return this.isInside(n, n2) && !this.cells[n][n2].solid;
    }

    private boolean isOpenOrVisited(final int n, final int n2) {
        return this.isInside(n, n2) && (!this.cells[n][n2].solid || this.open[n][n2]);
    }

    private boolean isInside(final int n, final int n2) {
        // The outer ring is excluded, so only indices 1 to length - 2 are ever carved.
        return n > 0 && n2 > 0 && n < this.cells.length - 1 && n2 < this.cells[0].length - 1;
    }

    public final boolean generate(final MapCell[][] cells, final int n, final int n2, final int n3) {
        this.random = new Random(n3);
        this.cells = cells;
        this.open = (boolean[][])Array.newInstance(Boolean.TYPE, cells.length, cells[0].length);
        this.initOpen();
        return this.carve(n, n2);
    }
}
