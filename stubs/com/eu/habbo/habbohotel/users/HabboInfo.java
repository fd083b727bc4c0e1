// Stand-in for the emulator.
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomUnit;

public class HabboInfo
{
    private final String username;
    private final RoomUnit roomUnit;

    public HabboInfo(String username, RoomUnit roomUnit) { this.username = username; this.roomUnit = roomUnit; }
    public String getUsername() { return username; }
    public Room getCurrentRoom() { return roomUnit.getRoom(); }
}
