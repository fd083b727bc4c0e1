/*
 * Makes another user in the caller's room walk to the door and then removes them from the room. It
 * checks that the caller is in a room and that the named target is present and not the caller. It
 * then marks the target as kicked and sets the door as their goal, widening the walkable tiles
 * when no path is found. Timed tasks keep resetting the target's kick counter until an estimated
 * walk time of 500 ms per path step, and then kick them. A shout from the caller announces the
 * action.
 */
package beny.plugins.overridecommand.commands;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.Command;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomChatMessage;
import com.eu.habbo.habbohotel.rooms.RoomChatMessageBubbles;
import com.eu.habbo.habbohotel.rooms.RoomChatType;
import com.eu.habbo.habbohotel.rooms.RoomTile;
import com.eu.habbo.habbohotel.rooms.RoomTileState;
import com.eu.habbo.habbohotel.rooms.RoomUnit;
import com.eu.habbo.habbohotel.users.Habbo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class overridecommand  extends Command
{
    private final static Logger LOGGER = LoggerFactory.getLogger(overridecommand.class);

    public overridecommand(String permission, String[] keys)
    {
        super(permission, keys);
    }

    @Override
    public boolean handle(GameClient gameClient, String[] args) throws Exception {
        Habbo habbo = gameClient.getHabbo();

        if (habbo == null || habbo.getRoomUnit() == null)
            return false;

        Room room = habbo.getRoomUnit().getRoom();

        if (room == null)
            return false;

        // `args[1]` holds the target's name, so fewer than two entries means no target was given.
        if (args.length < 2)
        {
            habbo.whisper(Emulator.getTexts().getValue("cmd_override.errors.invalid_usage"));
            return true;
        }

        Habbo foundHabbo = room.getHabbo(args[1]);

        if (foundHabbo == null)
        {
            habbo.whisper(Emulator.getTexts().getValue("cmd_override.errors.not_found").replace("%user%", args[1]));
            return true;
        }

        // Uses a reference comparison, so the caller can never target their own Habbo.
        if (foundHabbo == habbo)
        {
            habbo.whisper(Emulator.getTexts().getValue("cmd_override.errors.is_self"));
            return true;
        }


        RoomUnit foundUnit = foundHabbo.getRoomUnit();
        RoomUnit roomUnit = habbo.getRoomUnit();

        foundUnit.isKicked = true;
        foundUnit.setGoalLocation(room.getLayout().getDoorTile());

        // When no path to the door is found, every valid tile is made an override tile and the
        // goal is set again to rebuild the path.
        if(foundUnit.getPath().isEmpty()) {
            for (short x = 0; x < room.getLayout().getMapSizeX(); x++) {
                for (short y = 0; y < room.getLayout().getMapSizeY(); y++) {
                    RoomTile tile = room.getLayout().getTile(x, y);
                    if (tile != null && tile.state != RoomTileState.INVALID) {
                        foundUnit.addOverrideTile(tile);
                    }
                }
            }
            foundUnit.setGoalLocation(room.getLayout().getDoorTile());
        }

        // If there is still no path, tiles in the INVALID state are added as well.
        if(foundUnit.getPath().isEmpty()) {
            for (short x = 0; x < room.getLayout().getMapSizeX(); x++) {
                for (short y = 0; y < room.getLayout().getMapSizeY(); y++) {
                    RoomTile tile = room.getLayout().getTile(x, y);
                    if (tile != null) {
                        foundUnit.addOverrideTile(tile);
                    }
                }
            }
            foundUnit.setGoalLocation(room.getLayout().getDoorTile());
        }

        // Resets `kickCount` every 2000 ms until the kick deadline. For example, a 7-step path
        // gives (7+1)*500 = 4000 ms, so resets run at 0 and 2000 ms.
        for (int i = 0; i < (foundUnit.getPath().size() + 1) * 500; i += 2000)
            Emulator.getThreading().run(() ->
            {
                // Skips the reset once the unit has left this room.
                if (foundUnit == null || foundUnit.getRoom() != room)
                    return;
                foundUnit.kickCount = 0;
            }, i);

        // Kicks at the same deadline, but only if the target is still in this room with the same
        // room unit.
        Emulator.getThreading().run(() ->
        {
            if (foundUnit != null && foundUnit.getRoom() == room && foundHabbo != null && foundHabbo.getHabboInfo() != null && foundHabbo.getHabboInfo().getCurrentRoom() == room && foundHabbo.getRoomUnit() == foundUnit)
            {
                room.kickHabbo(foundHabbo, false);
            }
        }, (foundUnit.getPath().size() + 1) * 500);

        try {
            // Shouts as the caller. Any exception is swallowed, so the command still reports
            // success.
            room.talk(room.getHabbo(roomUnit), new RoomChatMessage(Emulator.getTexts().getValue("cmd_override.message").replace("%user%", foundHabbo.getHabboInfo().getUsername()), room.getHabbo(roomUnit), RoomChatMessageBubbles.NORMAL), RoomChatType.SHOUT);
        } catch (Exception ignored) {}

        // True tells the handler the command was handled, including the error whispers above.
        return true;
    }
}
