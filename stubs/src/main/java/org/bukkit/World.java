// Stand-in for the Bukkit API's World: one Block per coordinate, AIR until set.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z));
    }

    /** Reads lines of "X Y Z MATERIAL". */
    void load(File file) throws IOException {
        for (String line : Files.readAllLines(file.toPath())) {
            String[] words = line.split(" ");
            getBlockAt(Integer.parseInt(words[0]), Integer.parseInt(words[1]), Integer.parseInt(words[2]))
                    .setType(Material.valueOf(words[3]));
        }
    }

    /** Writes every block that is not AIR as a line of "X Y Z MATERIAL". */
    void save(File file) throws IOException {
        StringBuilder text = new StringBuilder();
        for (Block block : blocks.values()) {
            if (block.getType() != Material.AIR) {
                text.append(block.getX() + " " + block.getY() + " " + block.getZ() + " " + block.getType() + "\n");
            }
        }
        Files.writeString(file.toPath(), text);
    }
}
