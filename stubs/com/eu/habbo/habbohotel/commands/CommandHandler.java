// Stand-in for the emulator: rank permissions are not checked.
package com.eu.habbo.habbohotel.commands;

import com.eu.habbo.habbohotel.gameclients.GameClient;
import java.util.HashMap;

public class CommandHandler
{
    private static final HashMap<Class<?>, Command> commands = new HashMap<>();

    public static void addCommand(Command command) { commands.put(command.getClass(), command); }

    public static boolean handleCommand(GameClient gameClient, String message) throws Exception {
        if (!message.startsWith(":"))
            return false;
        String[] args = message.substring(1).split(" ");
        for (Command command : commands.values())
            for (String key : command.keys)
                if (key.equalsIgnoreCase(args[0])) {
                    command.handle(gameClient, args);
                    return true;
                }
        return false;
    }
}
