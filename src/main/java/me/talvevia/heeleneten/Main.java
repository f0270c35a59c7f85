/*
 * Bukkit plugin that logs a line on load and unload and handles two player-only commands, heal and
 * almostdie. Each command checks its own permission, then sets health and food on the sender when
 * there are no arguments, or on the online player named by the first argument, and shows that
 * player a title.
 */
package me.talvevia.heeleneten;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getServer().getLogger().info("[Healer] Succesfully loaded!");
    }


    @Override
    public void onDisable() {
        Bukkit.getServer().getLogger().info("[Healer] Succesfully unloaded!");
    }

    /**
     * Always returns true, so Bukkit never prints the command's usage text, even after errors
     * reported by message.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders such as the console are turned away before any command is checked, so
        // they cannot target other players either.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use Healer!");
            return true;
        }
        Player player = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("heal")) {
            //heal command
            if (!player.hasPermission("healer.heal")) {
                player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "Healer" + ChatColor.GRAY + "] " + ChatColor.RED + "You don't have enough permissions to run this command!");
                return true;
            }
            // With no arguments the sender acts on themself; only args[0] is ever read, and extra
            // arguments are ignored.
            if (args.length == 0) {
                player.setHealth(20);
                player.setFoodLevel(20);
                player.sendTitle(ChatColor.AQUA + "You have been healed!", "");
                return true;
            }
            // Looks up an online player by name; null ends the command with a not-found message.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "Healer" + ChatColor.GRAY + "] " + ChatColor.RED + "The name you typed in cannot be found!");
                return true;
            }
            // On another player, the subtitle names the sender, and the sender gets a confirmation
            // message.
            target.setHealth(20);
            target.setFoodLevel(20);
            target.sendTitle(ChatColor.AQUA + "You have been healed!", "By: " + sender.getName() + "!");
            sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "Healer" + ChatColor.GRAY + "] " + ChatColor.AQUA + target.getName() + " has been healed!");


        }
        // The heal branch does not return early, so it falls through to this check, which cannot
        // match, and ends at the final return.
        if (cmd.getName().equalsIgnoreCase("almostdie")) {
            //almost die command
            if (!player.hasPermission("healer.almostdie")) {
                player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "Healer" + ChatColor.GRAY + "] " + ChatColor.RED + "You don't have enough permissions to run this command!");
                return true;
            }
            if (args.length == 0) {
                // Sets health and food to 1, leaving the player alive rather than killing them.
                player.setHealth(1);
                player.setFoodLevel(1);
                player.sendTitle(ChatColor.RED + "You are almost dead!", "");
                return true;
            }
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) {
                sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "Healer" + ChatColor.GRAY + "] " + ChatColor.RED + "The name you typed in cannot be found!");
                return true;
            }
            target.setHealth(1);
            target.setFoodLevel(1);
            target.sendTitle(ChatColor.AQUA + "You are almost dead!", "Because of: " + sender.getName() + "!");
            sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "Healer" + ChatColor.GRAY + "] " + ChatColor.AQUA + target.getName() + " is almost dead!");
        }


        return true;
    }

}
