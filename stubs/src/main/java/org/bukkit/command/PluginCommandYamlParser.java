// Stand-in for the Bukkit API: reads the commands of a plug-in's plugin.yml.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginCommandYamlParser {

    public static List<Command> parse(JavaPlugin plugin) {
        Map<String, Object> description = new Yaml().load(plugin.getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        List<Command> commands = new ArrayList<>();
        // Only the names are read; Bukkit also reads aliases and usage.
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.add(new PluginCommand((String) name));
        }
        return commands;
    }
}
