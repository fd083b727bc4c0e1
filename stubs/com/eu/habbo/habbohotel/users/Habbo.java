// Stand-in for the emulator.
package com.eu.habbo.habbohotel.users;

import com.eu.habbo.habbohotel.rooms.RoomUnit;

public class Habbo
{
    private final HabboInfo habboInfo;
    private final RoomUnit roomUnit = new RoomUnit();

    public Habbo(String username) { habboInfo = new HabboInfo(username, roomUnit); }
    public HabboInfo getHabboInfo() { return habboInfo; }
    public RoomUnit getRoomUnit() { return roomUnit; }
    /**
     * Prints here, while the emulator sends the whisper to the user's client.
     */
    public void whisper(String message) { System.out.println("[whisper to " + habboInfo.getUsername() + "] " + message); }
}
