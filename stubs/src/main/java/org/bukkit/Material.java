// Stand-in for the Bukkit API's Material: the block types the plug-ins name, and STONE.
package org.bukkit;

public enum Material {
    AIR, STONE, GOLD_PLATE, IRON_PLATE, STONE_PLATE, WOOD_PLATE, REDSTONE_LAMP_OFF, REDSTONE_BLOCK
}
