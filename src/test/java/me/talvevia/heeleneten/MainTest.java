/*
 * Drives the plugin through the stub server: each test types lines of "sender /command args" on
 * standard input and checks the colour-stripped console output for healing, near-killing,
 * refusals, unknown targets and the console sender.
 */
package me.talvevia.heeleneten;

import static org.junit.Assert.assertTrue;

import java.io.*;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

    // Steve is an operator, Alex is not.
    private String run(String typed) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes()));
        System.setOut(new PrintStream(shown));
        // Returns only after every typed line is read, since main loops until standard input ends.
        Server.main(new String[] {"Steve"});
        System.setOut(out);
        return ChatColor.stripColor(shown.toString());
    }

    @Test
    public void heals() throws Exception {
        // Alex's first line only registers him, so the mixed-case aLEX then finds him through the
        // server's lower-case lookup.
        assertTrue(run("Alex /heal\nSteve /heal\nSteve /heal aLEX").contains("Steve: health 20.0\nSteve: food 20\nSteve: You have been healed! / \n"
                + "Alex: health 20.0\nAlex: food 20\nAlex: You have been healed! / By: Steve!\nSteve: [Healer] Alex has been healed!"));
    }

    @Test
    public void almostKills() throws Exception {
        assertTrue(run("Alex /heal\nSteve /almostdie\nSteve /almostdie aLEX").contains("Steve: health 1.0\nSteve: food 1\nSteve: You are almost dead! / \n"
                + "Alex: health 1.0\nAlex: food 1\nAlex: You are almost dead! / Because of: Steve!\nSteve: [Healer] Alex is almost dead!"));
    }

    @Test
    public void loadsRefusesAndUnloads() throws Exception {
        // Uses equals, so the load and unload lines and the order of every reply must match
        // exactly.
        assertTrue(run("Alex /heal\nAlex /almostdie\nSteve /heal Nobody\nSteve /almostdie Nobody\nCONSOLE /heal").equals("[Healer] Succesfully loaded!\n"
                + "Alex: [Healer] You don't have enough permissions to run this command!\n".repeat(2)
                + "Steve: [Healer] The name you typed in cannot be found!\n".repeat(2) + "CONSOLE: Only players can use Healer!\n[Healer] Succesfully unloaded!\n"));
    }
}
