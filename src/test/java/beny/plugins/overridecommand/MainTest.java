/*
 * Tests the plugin through the stubbed emulator and a live MariaDB. run sends lines of the form
 * "username :command" as standard input to one room holding the given users, and it returns what
 * was printed. Each test first calls run with no input, so the static database, texts and plugin
 * manager exist before the test uses them.
 */
package beny.plugins.overridecommand;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.CommandHandler;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.plugin.events.emulator.EmulatorConfigUpdatedEvent;
import java.io.*;
import java.sql.*;
import org.junit.Test;

import static org.junit.Assert.*;

public class MainTest
{
    private static String run(String input, String... users) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed));
        // main returns only after shutDown has waited for the scheduled tasks, so lines that
        // delayed tasks print are captured too.
        Emulator.main(users);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void facepalmKicksTheTargetAndAddsTheColumn() throws Exception {
        run("");
        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection()) {
            // With the column dropped, the next run starts with it absent, and the assertion below
            // expects it to be back.
            connection.createStatement().execute("ALTER TABLE permissions DROP COLUMN cmd_override");
            // alice, bob and carol stand at x 2, 3 and 4 on row 1. The four lines check a missing
            // argument, an unknown name, the caller itself, and then a valid target.
            assertEquals("[whisper to alice] Invalid usage. Use :facepalm [user]\n[whisper to alice] nobody was not found in the room\n"
                + "[whisper to alice] Cannot facepalm yourself\n[SHOUT alice] *facepalms bob out the room. Take the walk of shame!*\nbob was kicked from the room\n",
                run("alice :facepalm\nalice :facepalm nobody\nalice :facepalm alice\nalice :facepalm bob\n", "alice", "bob", "carol"));
            ResultSet column = connection.createStatement().executeQuery("SHOW COLUMNS FROM permissions LIKE 'cmd_override'");
            column.next();
            assertEquals("enum('0','1','2') 0", column.getString("Type") + " " + column.getString("Default"));
        }
    }

    @Test
    public void configUpdateAddsTheNewKeys() throws Exception {
        run("");
        Emulator.getTexts().register("commands.keys.cmd_override", "facepalm;fp");
        Emulator.getPluginManager().fireEvent(new EmulatorConfigUpdatedEvent());
        // The assertion needs only a key match, because handleCommand returns true as soon as a
        // key equals fp.
        assertTrue(CommandHandler.handleCommand(new GameClient(null), ":fp"));
    }
}
