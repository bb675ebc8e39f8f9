package de.pelrario.advancedpluginlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginTest {
    @ClassRule
    public static final TemporaryFolder FOLDER = new TemporaryFolder();
    private static final String REFUSED = "§8>> §cYou have not enough permissions!";
    private static Server server;

    /** Loads the plugin from its own plugin.yml, then a second one that declares no commands, so its enabling fails. */
    @BeforeClass
    public static void start() throws Exception {
        server = new Server();
        Files.writeString(FOLDER.getRoot().toPath().resolve("plugin.yml"), "name: Second\nversion: 2.5\n"
                + "main: de.pelrario.advancedpluginlist.main.Main\nauthors: [Ann, Bob]\nwebsite: https://nullpoint.example\n");
        final PluginManager manager = server.getPluginManager();
        manager.enablePlugin(manager.loadPlugin(new File("target/classes")));
        manager.enablePlugin(manager.loadPlugin(FOLDER.getRoot()));
    }

    /** A sender that records its messages and holds only the given permission. */
    private static CommandSender sender(final String permission, final List<String> messages) {
        return new CommandSender() {
            @Override
            public void sendMessage(final String message) {
                messages.add(message);
            }

            @Override
            public boolean hasPermission(final String name) {
                return name.equals(permission);
            }
        };
    }

    private static List<String> run(final String permission, final String line) {
        final List<String> messages = new ArrayList<>();
        server.dispatchCommand(sender(permission, messages), line);
        return messages;
    }

    @Test
    public void showPlugins() {
        assertEquals("§3APL §8>> §aAPL, §cSecond", run("apl.list", "showplugins").get(1));
        assertEquals(List.of(REFUSED), run("apl.info", "showplugins"));
    }

    @Test
    public void pluginInfo() {
        assertTrue(run("apl.info", "plugininfo Second").containsAll(List.of("§8>> §7Version: §62.5", "§8>> §7API: §cNot specified!",
                "§8>> §7Authors: §6[Ann, Bob]", "§8>> §7Website: §6https://nullpoint.example")));
        assertEquals(List.of("§8>> §cPlugin §6Nope§7 not found!"), run("apl.info", "plugininfo Nope"));
        assertEquals(List.of("§8>> §7Please use §6/plugininfo <Plugin>"), run("apl.info", "plugininfo"));
        assertEquals(List.of(REFUSED), run("apl.list", "plugininfo Second"));
    }

    @Test
    public void tabCompletion() {
        final CommandSender sender = sender("apl.info", new ArrayList<>());
        assertEquals(List.of("APL", "Second"), server.tabComplete(sender, "plugininfo A"));
        assertEquals(List.of(" "), server.tabComplete(sender, "plugininfo A b"));
    }
}
