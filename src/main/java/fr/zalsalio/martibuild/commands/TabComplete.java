/*
 * Completes arguments. For set, setdir, box and floor, the first argument gets every lower-case
 * material name that starts with what was typed, and the third argument of setdir gets the -r
 * flag. Any other case gets an empty list.
 */
package fr.zalsalio.martibuild.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabComplete implements TabCompleter {

    @Override
    public List<String> onTabComplete(final CommandSender sender, final Command command, final String alias, final String[] args) {
        List<String> completions = new ArrayList<>();
        if (args.length == 1 && List.of("set", "setdir", "box", "floor").contains(command.getLabel())) {
            for (Material material : Material.values()) {
                String name = material.name().toLowerCase();
                // The typed part is lower-cased too, so "S" matches stone and spectral_arrow.
                if (name.startsWith(args[0].toLowerCase())) {
                    completions.add(name);
                }
            }
        } else if (args.length == 3 && command.getLabel().equals("setdir")) {
            completions.add("-r");
        }
        return completions;
    }
}
