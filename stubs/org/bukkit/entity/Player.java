// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean op) implements CommandSender {
    public String getName() { return name; }
    /**
     * Only operators pass, whatever the permission; Bukkit checks the permission itself.
     */
    public boolean hasPermission(String permission) { return op; }
    public void setHealth(double health) { sendMessage("health " + health); }
    public void setFoodLevel(int food) { sendMessage("food " + food); }
    public void sendTitle(String title, String subtitle) { sendMessage(title + " / " + subtitle); }
}
