// Stand-in for a Minecraft server: see README.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface implemented by the server software; this stub is a class whose
 * main loads the main class named in plugin.yml and feeds it typed commands.
 */
public class Server {
    private final Map<String, Player> players = new HashMap<>();

    public Logger getLogger() {
        return new Logger("Server", null) {
            @Override
            public void info(String message) { System.out.println(message); }
        };
    }

    public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Bukkit.server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" +");
            String name = words[0], label = words.length > 1 ? words[1].substring(1) : "";
            CommandSender sender = name.equals("CONSOLE") ? () -> name
                    : Bukkit.server.players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, Arrays.asList(args).contains(name)));
            if (((Map<?, ?>) yml.get("commands")).containsKey(label.toLowerCase())) {
                plugin.onCommand(sender, () -> label, label, Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
