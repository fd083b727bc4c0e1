// Stand-in for the emulator: no room cycle, so units don't walk.
package com.eu.habbo.habbohotel.rooms;

import com.eu.habbo.habbohotel.users.Habbo;
import java.util.concurrent.CopyOnWriteArrayList;

public class Room
{
    private final RoomLayout layout;
    private final CopyOnWriteArrayList<Habbo> habbos = new CopyOnWriteArrayList<>();

    public Room(RoomLayout layout) { this.layout = layout; }
    public RoomLayout getLayout() { return layout; }

    public void addHabbo(Habbo habbo, short x, short y) {
        habbo.getRoomUnit().setRoom(this, layout.getTile(x, y));
        habbos.add(habbo);
    }

    public Habbo getHabbo(String username) { return habbos.stream().filter(habbo -> habbo.getHabboInfo().getUsername().equalsIgnoreCase(username)).findFirst().orElse(null); }
    public Habbo getHabbo(RoomUnit roomUnit) { return habbos.stream().filter(habbo -> habbo.getRoomUnit() == roomUnit).findFirst().orElse(null); }
    /**
     * Only prints here, while the emulator sends the chat to the users in the room.
     */
    public void talk(Habbo habbo, RoomChatMessage message, RoomChatType chatType) { System.out.println("[" + chatType + " " + habbo.getHabboInfo().getUsername() + "] " + message.getMessage()); }

    public void kickHabbo(Habbo habbo, boolean alert) {
        habbos.remove(habbo);
        habbo.getRoomUnit().setRoom(null, null);
        System.out.println(habbo.getHabboInfo().getUsername() + " was kicked from the room");
    }
}
