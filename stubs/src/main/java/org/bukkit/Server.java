// Stand-in for a Minecraft server, not the real host: it loads one plug-in as a server does, keeps one
// world, one player and the console, and carries out typed lines (the README lists them).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.PluginCommandYamlParser;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final World world = new World();
    private final Player player = new Player("Player", new Location(world, 0.5, 64, 0.5, 0, 0));
    private final CommandSender console = new CommandSender("CONSOLE");
    private final JavaPlugin plugin;

    public Server(ClassLoader loader) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this);
        for (Command command : PluginCommandYamlParser.parse(plugin)) {
            commands.put(command.getLabel(), (PluginCommand) command);
        }
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    // Carries out one typed line; gives back the messages it sent and what it printed, a line each.
    public String run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        String printed = switch (words[0]) {
            case "console" -> command(console, line.trim().substring(8), false);
            case "tab" -> command(player, line.stripLeading().substring(4), true);
            case "tp" -> {
                player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Float.parseFloat(words[4]), Float.parseFloat(words[5])));
                yield null;
            }
            case "left", "right" -> {
                Action action = words[0].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK;
                pluginManager.callEvent(new PlayerInteractEvent(player, action, player.getItemInHand(), block(words)));
                yield null;
            }
            case "break" -> {
                // Bukkit's BlockBreakEvent also takes the block. Here listeners see only the
                // player, and the block is cleared only if the event is not cancelled.
                BlockBreakEvent event = new BlockBreakEvent(player);
                pluginManager.callEvent(event);
                if (event.isCancelled()) {
                    yield "Breaking was cancelled.";
                }
                block(words).setType(Material.AIR);
                yield "Block broken.";
            }
            case "block" -> block(words).getType().name();
            default -> words[0].startsWith("/") ? command(player, line.trim(), false) : "Unknown line: " + line;
        };
        StringJoiner output = new StringJoiner("\n");
        for (CommandSender sender : List.of(player, console)) {
            sender.messages.forEach(output::add);
            sender.messages.clear();
        }
        return printed == null ? output.toString() : output.add(printed).toString();
    }

    private Block block(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private String command(CommandSender sender, String typed, boolean tab) {
        String[] words = tab ? typed.split(" ", -1) : typed.trim().split(" +");
        PluginCommand command = commands.get(words[0].replaceFirst("^/", ""));
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (command == null) {
            return "Unknown command: " + words[0];
        }
        if (tab) {
            return command.tabComplete(sender, command.getLabel(), args).toString();
        }
        command.execute(sender, command.getLabel(), args);
        return null;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                String output = line.isBlank() ? "" : server.run(line);
                if (!output.isEmpty()) {
                    System.out.println(output);
                }
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }
}
