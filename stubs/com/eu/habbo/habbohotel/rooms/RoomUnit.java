// Stand-in for the emulator.
package com.eu.habbo.habbohotel.rooms;

import java.util.*;

public class RoomUnit
{
    public boolean isKicked;
    public int kickCount;
    private Room room;
    private RoomTile currentLocation;
    private final Deque<RoomTile> path = new ArrayDeque<>();
    private final Set<RoomTile> overrideTiles = new HashSet<>();

    public Room getRoom() { return room; }
    public Deque<RoomTile> getPath() { return path; }
    public void addOverrideTile(RoomTile tile) { overrideTiles.add(tile); }
    public void setRoom(Room room, RoomTile tile) { this.room = room; currentLocation = tile; }

    // Along x first, then along y; no path when a step is barred.
    public void setGoalLocation(RoomTile goal) {
        // The emulator searches for a path around barred tiles; this stub tries only the one
        // straight route.
        path.clear();
        for (short x = currentLocation.x, y = currentLocation.y; x != goal.x || y != goal.y; ) {
            if (x != goal.x)
                x += Integer.signum(goal.x - x);
            else
                y += Integer.signum(goal.y - y);
            path.add(room.getLayout().getTile(x, y));
        }
        if (path.stream().anyMatch(tile -> tile.state != RoomTileState.OPEN && !overrideTiles.contains(tile)))
            path.clear();
    }
}
