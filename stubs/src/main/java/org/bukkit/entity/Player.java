// Stand-in for the Bukkit API's Player: prints what it is sent as "[NAME] text", colour codes stripped.
package org.bukkit.entity;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.Metadatable;

public class Player extends Metadatable implements CommandSender {
    private final String name;
    private final World world;
    private final PrintStream out;
    /** Until the player looks elsewhere, the block at 0 0 0. */
    private Block target;

    public Player(String name, World world, PrintStream out) {
        this.name = name;
        this.world = world;
        this.out = out;
        this.target = world.getBlockAt(0, 0, 0);
    }

    public void sendMessage(String message) {
        out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public World getWorld() {
        return world;
    }

    /** The block this player looks at. */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        // Ignores both arguments; Bukkit traces sight up to maxDistance.
        return target;
    }

    public void look(Block block) {
        target = block;
    }
}
