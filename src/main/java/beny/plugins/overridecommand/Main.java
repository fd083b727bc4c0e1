/*
 * Sets up a room command once the emulator is loaded: it adds a `cmd_override` column to the
 * `permissions` table, registers the command's default texts and installs the command under the
 * keys read back from those texts. `onEnable` subscribes this plugin to emulator events and, if
 * the emulator is already ready, runs the load handler at once so setup still happens. Each config
 * update reinstalls the command so changed keys take effect.
 */
package beny.plugins.overridecommand;

import beny.plugins.overridecommand.commands.overridecommand;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.CommandHandler;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.EventHandler;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorConfigUpdatedEvent;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main extends HabboPlugin implements EventListener
{
    private final static Logger LOGGER = LoggerFactory.getLogger(Main.class);

    @Override
    public void onEnable() throws Exception
    {
        Emulator.getPluginManager().registerEvents(this, this);

        if (Emulator.isReady && !Emulator.isShuttingDown)
        {
            this.onEmulatorLoaded(null);
        }
    }

    /**
     * Adds an ENUM column named `name` to `permissions` by concatenating the arguments into the
     * SQL. It returns true only when the statement runs; any SQLException, such as when the column
     * already exists, gives false.
     */
    private static boolean registerPermission(String name, String options, String default_value) {
        try(Connection connection = Emulator.getDatabase().getDataSource().getConnection();
            PreparedStatement statement = connection.prepareStatement("ALTER TABLE  `permissions` ADD  `" + name + "` ENUM(  " + options + " ) NOT NULL DEFAULT  '" + default_value + "'")) {
            statement.execute();
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    @EventHandler
    public void onEmulatorLoaded(EmulatorLoadedEvent event)
    {
        // The column takes '0', '1' or '2' and defaults to '0'; the permission cache is reloaded
        // only when the column was newly added.
        boolean reloadPermissions = Main.registerPermission("cmd_override", "'0', '1', '2'", "0");

        //Reload permission manager
        if(reloadPermissions)
            Emulator.getGameEnvironment().getPermissionsManager().reload();

        // Register variables
        Emulator.getTexts().register("commands.description.cmd_override", ":facepalm [user]");
        // The key text may hold several keys separated by ';', which `reloadCommands` splits
        // apart.
        Emulator.getTexts().register("commands.keys.cmd_override", "facepalm");

        // Register text values
        Emulator.getTexts().register("cmd_override.errors.invalid_usage", "Invalid usage. Use :facepalm [user]");
        Emulator.getTexts().register("cmd_override.errors.not_found", "%user% was not found in the room");
        Emulator.getTexts().register("cmd_override.errors.is_self", "Cannot facepalm yourself");
        Emulator.getTexts().register("cmd_override.message", "*facepalms %user% out the room. Take the walk of shame!*");

        //Add command
        this.reloadCommands();
    }

    @EventHandler
    public void onEmulatorConfigUpdatedEvent(EmulatorConfigUpdatedEvent event)
    {
        // Before the emulator is ready, the command is not added here because `onEmulatorLoaded`
        // will add it.
        if (!Emulator.isReady)
            return;

        //Reload command
        this.reloadCommands();
    }

    private void reloadCommands()
    {
        try
        {
            // The keys text is split on ';', so "facepalm;fp" yields the keys ["facepalm", "fp"].
            // Any failure is logged, not thrown.
            CommandHandler.addCommand(new overridecommand("cmd_override", Emulator.getTexts().getValue("commands.keys.cmd_override").split(";")));
        }
        catch(Exception ex)
        {
            Main.LOGGER.error(ex.toString());
        }
    }

    @Override
    public boolean hasPermission(Habbo habbo, String s)
    {
        // Gives false for every habbo and permission name.
        return false;
    }

    @Override
    public void onDisable() throws Exception
    {

    }
}
