/*
 * Runs the plugin from target/classes on the stub server next to a second plugin, dispatching each
 * command as one shared sender whose replies collect in a list and whose single permission each
 * call sets. The tests compare the exact color-coded replies for permitted and refused senders,
 * and the tab completions.
 */
package de.pelrario.advancedpluginlist;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.junit.BeforeClass;
import org.junit.Test;

public class PluginTest {
    private static final String REFUSED = "§8>> §cYou have not enough permissions!";
    /**
     * Every run call clears and refills this list and then returns the list itself, so check a
     * result before making the next call.
     */
    private static final List<String> MESSAGES = new ArrayList<>();
    private static final Server SERVER = new Server();
    private static String permission;
    // Holds only the permission that a test gives it.
    private static final CommandSender SENDER = new CommandSender() {
        @Override
        public void sendMessage(final String message) {
            MESSAGES.add(message);
        }

        @Override
        public boolean hasPermission(final String name) {
            // Grants exactly one permission name, so a sender holding apl.list is refused
            // plugininfo.
            return name.equals(permission);
        }
    };

    @BeforeClass
    public static void start() throws Exception {
        final PluginManager manager = SERVER.getPluginManager();
        // The relative path is resolved against the working directory.
        manager.enablePlugin(manager.loadPlugin(new File("target/classes")));
        // A second plugin that declares no commands, so enabling it fails.
        manager.enablePlugin(manager.loadPlugin(new File("target/test-classes/second")));
    }

    private static List<String> run(final String given, final String line) {
        MESSAGES.clear();
        permission = given;
        SERVER.dispatchCommand(SENDER, line);
        return MESSAGES;
    }

    @Test
    public void showPlugins() {
        // Index 1 is the second reply, which lists APL in green and Second in red.
        assertEquals("§3APL §8>> §aAPL, §cSecond", run("apl.list", "showplugins").get(1));
        assertEquals(List.of(REFUSED), run("apl.info", "showplugins"));
    }

    @Test
    public void pluginInfo() {
        // Indices 3 to 7: an absent API version shows as Not specified.
        assertEquals(List.of("§8>> §7Version: §62.5", "§8>> §7API: §cNot specified!", " ", "§8>> §7Authors: §6[Ann, Bob]",
                "§8>> §7Website: §6https://nullpoint.example"), run("apl.info", "plugininfo Second").subList(3, 8));
        assertEquals(List.of("§8>> §cPlugin §6Nope§7 not found!"), run("apl.info", "plugininfo Nope"));
        assertEquals(List.of("§8>> §7Please use §6/plugininfo <Plugin>"), run("apl.info", "plugininfo"));
        assertEquals(List.of(REFUSED), run("apl.list", "plugininfo Second"));
    }

    @Test
    public void tabCompletion() {
        // Both names are expected even though only APL starts with A.
        assertEquals(List.of("APL", "Second"), SERVER.tabComplete(SENDER, "plugininfo A"));
        assertEquals(List.of(" "), SERVER.tabComplete(SENDER, "plugininfo A b"));
    }
}
