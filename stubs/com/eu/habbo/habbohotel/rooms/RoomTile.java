// Stand-in for the emulator.
package com.eu.habbo.habbohotel.rooms;

public class RoomTile
{
    public final short x, y;
    public RoomTileState state = RoomTileState.OPEN;

    public RoomTile(short x, short y) { this.x = x; this.y = y; }
}
