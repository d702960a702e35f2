// Stand-in for the Bukkit API's Action: PHYSICAL is stepping on a block.
package org.bukkit.event.block;

public enum Action {
    /**
     * Bukkit also has four click actions.
     */
    PHYSICAL
}
