// Stand-in for the emulator and its start.
package com.eu.habbo;

import com.eu.habbo.core.TextsManager;
import com.eu.habbo.database.Database;
import com.eu.habbo.habbohotel.GameEnvironment;
import com.eu.habbo.habbohotel.commands.CommandHandler;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.rooms.RoomLayout;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.PluginManager;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.eu.habbo.threading.ThreadPooling;
import java.util.Scanner;

public class Emulator
{
    public static boolean isReady, isShuttingDown;
    private static final GameEnvironment gameEnvironment = new GameEnvironment();
    private static PluginManager pluginManager;
    private static Database database;
    private static TextsManager texts;
    private static ThreadPooling threading;

    public static void main(String[] args) throws Exception {
        isReady = isShuttingDown = false;
        database = new Database("jdbc:mariadb://localhost:3306/habbo?user=habbo&password=habbo");
        texts = new TextsManager();
        threading = new ThreadPooling();
        pluginManager = new PluginManager();
        pluginManager.loadPlugins();
        isReady = true;
        pluginManager.fireEvent(new EmulatorLoadedEvent());
        // The emulator starts its game server for clients; this stub instead puts one user per
        // argument on a row of one room and reads each stdin line as a username and a command.
        Room room = new Room(new RoomLayout(args.length + 2, 3));
        for (int i = 0; i < args.length; i++)
            room.addHabbo(new Habbo(args[i]), (short) (i + 2), (short) 1);
        Scanner scanner = new Scanner(System.in);
        while (scanner.hasNextLine()) {
            String[] parts = scanner.nextLine().trim().split(" ", 2);
            Habbo habbo = room.getHabbo(parts[0]);
            if (habbo != null && parts.length == 2)
                CommandHandler.handleCommand(new GameClient(habbo), parts[1]);
        }
        isShuttingDown = true;
        threading.shutDown();
    }

    public static PluginManager getPluginManager() { return pluginManager; }
    public static Database getDatabase() { return database; }
    public static GameEnvironment getGameEnvironment() { return gameEnvironment; }
    public static TextsManager getTexts() { return texts; }
    public static ThreadPooling getThreading() { return threading; }
}
