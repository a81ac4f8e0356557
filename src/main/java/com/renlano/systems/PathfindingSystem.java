package com.renlano.systems;

import com.badlogic.ashley.core.Entity;
import com.badlogic.ashley.core.EntitySystem;
import com.badlogic.ashley.utils.ImmutableArray;
import com.renlano.a.component.CellType;
import com.renlano.a.component.ClipTimeline;
import com.renlano.a.component.JackAnimator;
import com.renlano.a.component.ObjectType;
import com.renlano.a.component.PositionComponent;
import com.renlano.a.component.TileMap;
import com.renlano.core.ComponentMappers;
import com.renlano.core.Families;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Flood-fills the level grid from a start cell to compute travel distances,
 * and builds paths from those distances.
 */
public class PathfindingSystem extends EntitySystem {
	/**
	 * FIFO queue of cells still to visit; every flood fill runs until it is empty.
	 */
	private LinkedList pending = new LinkedList<>();
	/**
	 * Teleport ids that buildPath has used; resetGrid clears it.
	 */
	private Set reachedTeleports = new HashSet<>();

	/**
	 * Starts at 64 by 64; resetGrid reallocates to exactly the level size when either side is too
	 * small.
	 */
	private int[][] distances = new int[64][64];
	private PathCell[][] nodes = new PathCell[64][64];

	public PathfindingSystem() {
		// Initialize the cell grid
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 64; y++) {
				// These nodes are shared by enqueue, so a cell queued twice before it is polled
				// carries only the last distance.
				nodes[x][y] = new PathCell(this,x, y, 0);
			}
		}
	}

	private void resetGrid() {
		TileMap level = getLevel();
		reachedTeleports.clear();

		// Enlarge grid to match level size
		if (distances == null || distances.length < level.width || distances[0].length < level.height) {
			distances = new int[level.width][level.height];
			nodes = new PathCell[level.width][level.height];

			// Reinitialize the cell grid
			for (int x = 0; x < level.width; x++) {
				for (int y = 0; y < level.height; y++) {
					nodes[x][y] = new PathCell(this,x, y, 0);
				}
			}
		}

		// Reset travel distances
		for (int x = 0; x < level.width; x++) {
			for (int y = 0; y < level.height; y++) {
				// -1 means not reached; the start cell gets 1, so any value > 0 means reached.
				distances[x][y] = -1;
			}
		}
	}

	private void enqueue(int x, int y, int distance) {
		PathCell cell = nodes[x][y];
		cell.distance = distance;
		pending.add(cell);
	}

	private void floodFill(int startX, int startY, boolean keysGiven, Collection switchIds) {
		enqueue(startX, startY, 1);
		TileMap level = getLevel();
		// Requires the player to exist; its key counts decide which doors can be reached.
		Entity player = getEngine().getEntitiesFor(Families.playerFamily).get(0);
		JackAnimator animator = ComponentMappers.playerMapper.get(player);

		while (!pending.isEmpty()) {
			// Take the next queued cell
			PathCell nodeCell = (PathCell) pending.poll();
			int cellX = nodeCell.x, cellY = nodeCell.y;

			// Get distance travelled so far
			int distance = nodeCell.distance;

			// Skip blocked cells and closed switch doors; with switches given,
			// doors of those switch ids count as passable
			if (level.getCellType(cellX, cellY) == ObjectType.SWITCHDOOR && 
					(!keysGiven || !switchIds.contains(level.getCellLevel(cellX, cellY))) &&
					ComponentMappers.cycleTimerMapper.get(level.getEntityAt(cellX, cellY)).getTimeline() != ClipTimeline.OPENED
					|| (level.cellFlags[cellX][cellY].contains(CellType.BLOCK))) {
				// && binds before ||, so a BLOCK cell is always skipped, while a switch door is
				// skipped only when it is not OPENED and no given switch id frees it.
				continue;
			}

			// Doors are reached only with a matching key, and never passed through
			if (level.getCellType(cellX, cellY) == ObjectType.DOOR) {
				// A door is only given a distance, never expanded, so nothing beyond it is reached
				// through it.
				if (animator.getCount(level.getCellLevel(cellX, cellY)) > 0
						&& (distances[cellX][cellY] > distance || distances[cellX][cellY] == -1)) {
					distances[cellX][cellY] = distance;
				}
				continue;
			} else if (distances[cellX][cellY] > distance || distances[cellX][cellY] == -1) {
				// Add cell to the neighbour queue if a shorter route is available
				distances[cellX][cellY] = distance;

				// Account for cost of travelling
				distance += 1;

				// Neighbours are queued up, down, right, left, each one step further away.
				if (cellY + 1 < level.height) {
					enqueue(cellX, cellY + 1, distance);
				}
				if (cellY - 1 >= 0) {
					enqueue(cellX, cellY - 1, distance);
				}
				if (cellX + 1 < level.width) {
					enqueue(cellX + 1, cellY, distance);
				}
				if (cellX - 1 >= 0) {
					enqueue(cellX - 1, cellY, distance);
				}

				// Connect tile neighbours with teleports
				if (level.getCellType(cellX, cellY) == ObjectType.TELEPORT) {
					level.getCellLevel(cellX, cellY);
					List<Entity> list = level.getEntities(cellX, cellY);

					for (Entity e : list) {
						PositionComponent pos = ComponentMappers.bodyMapper.get(e);

						// Add the other teleports to explore
						if ((int) pos.getX() / level.viewX != cellX || (int) pos.getY() / level.viewY != cellY) {
							// New cells rather than shared nodes, so the partner keeps its own
							// distance; a jump costs the same as one move.
							pending.add(new PathCell(this, (int) pos.getX() / level.viewX,
									(int) pos.getY() / level.viewY, distance));
						}
					}
				}
			}
		}
	}

	/**
	 * The TileMap sits on the first tileMapFamily entity; without one this returns null and
	 * callers fail on level.width.
	 */
	private TileMap getLevel() {
		ImmutableArray<Entity> levelEntities = getEngine().getEntitiesFor(Families.tileMapFamily);

		// Check whether we have at least one level to work with
		return (levelEntities.size() != 0) ? ComponentMappers.tileMapMapper.get(levelEntities.get(0)) : null;
	}

	/**
	 * True only when no reached cell (distance > 0) holds an exit, a key entity or a door.
	 */
	private boolean reachesNoGoal() {
		TileMap level = getLevel();
		boolean valid = true;

		// Fail as soon as an exit, a key or a door has been reached
		for (int x = 0; x < level.width; x++) {
			for (int y = 0; y < level.height; y++) {
				if (distances[x][y] > 0 && (level.cellFlags[x][y].contains(CellType.EXIT)
						|| (level.entities[x][y] != null && ComponentMappers.objectMapper.get(level.entities[x][y])
								.getType() == ObjectType.KEY)
						|| level.getCellType(x, y) == ObjectType.DOOR)) {
					valid = false;
					break;
				}
			}

			if (!valid) {
				break;
			}
		}

		return valid;
	}

	/**
	 * The first fill ignores switches. If it reaches no exit, key or door and the level has
	 * switches, a second fill with those switches' doors passable must also reach none.
	 */
	public final boolean isStuck(int x, int y) {
		boolean stuck = false;

		// Reset grid cell data
		resetGrid();

		// Re-trace paths from given start position to all grid cells,
		// ignoring switches
		floodFill(x, y, false, null);

		if (reachesNoGoal()) {
			List<Integer> switchIds = new ArrayList<>();
			TileMap level = getLevel();

			// Collect the ids of all switches
			for (int i = 0; i < level.width; i++) {
				for (int j = 0; j < level.height; j++) {
					if (level.entities[i][j] != null && ComponentMappers.objectMapper.get(level.entities[i][j])
							.getType() == ObjectType.SWITCH) {
						// A switch's getCount is its id and is matched against the cell level of
						// switch doors.
						switchIds.add(ComponentMappers.objectMapper.get(level.entities[i][j]).getCount());
					}
				}
			}

			// Repeat the flood fill with the doors of those switches passable
			if (switchIds.size() > 0) {
				// Reset grid cell data
				resetGrid();

				// Re-trace paths from given start position to all grid cells,
				// with consideration to switch doors
				floodFill(x, y, true, switchIds);

				stuck = reachesNoGoal();
			} else {
				stuck = true;
			}
		}

		return stuck;
	}

	/**
	 * Fills from the target, so the distances also serve buildPath for this target.
	 */
	public final boolean isReachable(int targetX, int targetY, int sourceX, int sourceY) {
		// Reset grid cell data
		resetGrid();

		// Re-trace paths from given start position to all grid cells,
		// ignoring switches
		floodFill(targetX, targetY, false, null);

		return distances[sourceX][sourceY] > 0;
	}

	/**
	 * Needs distances from a fill started at the target. The result runs from the target end to
	 * the source, plus a teleport exit if one is added below.
	 */
	final LinkedList buildPath(int targetX, int targetY, int sourceX, int sourceY) {
		LinkedList result = new LinkedList();
		TileMap level = getLevel();

		// Add source position to path; the path is then built backwards
		PathNode nextNode = new PathNode(level.viewX * sourceX, level.viewY * sourceY, false);
		result.addFirst(nextNode);
		int distance = distances[sourceX][sourceY];
		int y = sourceY, x = sourceX;

		do {
			// Each step looks for a neighbour exactly one lower, e.g. a source at 5 goes to 4, 3,
			// 2; the target holds 1.
			distance--;

			// Get next open neighbour
			if (x + 1 < level.width && distances[x + 1][y] == distance && level.isPassable(x + 1, y)) {
				// Step to x + 1
				x = x + 1;
				result.addFirst(new PathNode(level.viewX * x, level.viewY * y, false));
			} else if (x - 1 >= 0 && distances[x - 1][y] == distance && level.isPassable(x - 1, y)) {
				// Step to x - 1
				x = x - 1;
				result.addFirst(new PathNode(level.viewX * x, level.viewY * y, false));
			} else if (y + 1 < level.height && distances[x][y + 1] == distance && level.isPassable(x, y + 1)) {
				// Step to y + 1
				y = y + 1;
				result.addFirst(new PathNode(level.viewX * x, level.viewY * y, false));
			} else if (y - 1 >= 0 && distances[x][y - 1] == distance && level.isPassable(x, y - 1)) {
				// Step to y - 1
				y = y - 1;
				result.addFirst(new PathNode(level.viewX * x, level.viewY * y, false));
			} else if (level.getCellType(x, y) == ObjectType.TELEPORT) {
				// Travel through a teleport of the same id
				List<Entity> teleports = level.getEntities(x, y);
				for (Entity teleport : teleports) {
					PositionComponent pos = ComponentMappers.bodyMapper.get(teleport);
					// A partner counts only if its distance is exactly one less, matching the cost
					// the fill gave the jump.
					if (distances[(int) pos.getX() / level.viewX][(int) pos.getY() / level.viewY] == distance) {
						// Remember that this teleport was used
						reachedTeleports.add(level.getCellLevel(x, y));
						int teleX = (int) pos.getX() / level.viewX;
						int teleY = (int) pos.getY() / level.viewY;

						// Mark the previous node as a teleport jump
						if (result.size() > 0) {
							((PathNode) result.getFirst()).jump = true;
							result.addFirst(new PathNode(level.viewX * teleX, level.viewY * teleY, false));
							y = teleY;
							x = teleX;
						} else {
							result.addFirst(new PathNode(level.viewX * teleX, level.viewY * teleY, true));
							y = teleY;
							x = teleX;
						}
						break;
					}
				}
			}
		} while (distance > 1 && (((PathNode) result.getFirst()).x != level.viewX * targetX
				|| ((PathNode) result.getFirst()).y != level.viewY * targetY));

		// If the source cell is a teleport not used on the way, end the path
		// on the teleport it leads to
		if (level.getCellType(sourceX, sourceY) == ObjectType.TELEPORT
				&& !reachedTeleports.contains(level.getCellLevel(sourceX, sourceY))) {
			// The source is a teleport that the path did not use, so the path ends on its partner,
			// flagged as a teleport.
			Entity teleport = level.cycleEntityAt(sourceX, sourceY);
			PositionComponent pos = ComponentMappers.bodyMapper.get(teleport);
			int teleX = (int) pos.getX() / level.viewX;
			int teleY = (int) pos.getY() / level.viewY;
			result.addLast(new PathNode(teleX * level.viewX, teleY * level.viewY, true));
		}

		return result;
	}
}
