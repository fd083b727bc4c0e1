// Stand-in for the emulator.
package com.eu.habbo.habbohotel.rooms;

public class RoomLayout
{
    private final RoomTile[][] tiles;

    public RoomLayout(int sizeX, int sizeY) {
        tiles = new RoomTile[sizeX][sizeY];
        for (short x = 0; x < sizeX; x++)
            for (short y = 0; y < sizeY; y++)
                tiles[x][y] = new RoomTile(x, y);
    }

    /**
     * The door is fixed here, while the emulator reads it from the room model.
     */
    public RoomTile getDoorTile() { return tiles[0][getMapSizeY() / 2]; }
    public int getMapSizeX() { return tiles.length; }
    public int getMapSizeY() { return tiles[0].length; }
    public RoomTile getTile(short x, short y) { return x >= 0 && y >= 0 && x < getMapSizeX() && y < getMapSizeY() ? tiles[x][y] : null; }
}
