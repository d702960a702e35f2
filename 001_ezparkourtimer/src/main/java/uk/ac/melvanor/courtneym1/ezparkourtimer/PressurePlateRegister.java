package uk.ac.melvanor.courtneym1.ezparkourtimer;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.metadata.FixedMetadataValue;

/**
 * Works with the setup function of the plugin to register start and end pressure plates.
 * Also handles timer start and end configuration as well as text outputs.
 *
 */
class PressurePlateRegister implements Listener {

    private PressurePlateLocation start = null;
    private PressurePlateLocation end   = null;

    private PluginManager plugin;

    protected PressurePlateRegister(PluginManager plugin) {
        this.plugin = plugin;
    }

    /**
     * Event handler called whenever a player activates a pressure plate.
     * If called during setup, it sets up the parkour course using the pressure plates.
     * If not it checks if pressure plate is registered as start, end or no parkour pressure plate.
     * Marks it and outputs a message with the time.
     *
     * @param piEvent - PlayerInteractEvent caught by handling chain.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    protected void onPressurePlate(PlayerInteractEvent piEvent) {
        // PHYSICAL covers stepping on plates; the type check then limits it to the four pressure
        // plate materials.
        if (piEvent.getAction().equals(Action.PHYSICAL)) {
            Block block = piEvent.getClickedBlock();
            Material type = block.getType();
            if (type.equals(Material.GOLD_PLATE) || type.equals(Material.IRON_PLATE) ||
                    type.equals(Material.STONE_PLATE) || type.equals(Material.WOOD_PLATE)) {
                Player player       = piEvent.getPlayer();
                Player setupPlayer  = PluginManager.getSetupPlayer();

                // Players are compared by UUID, so the setup player's own plate presses register
                // plates instead of timing.
                if (setupPlayer != null && player.getUniqueId().equals(setupPlayer.getUniqueId())) {
                    // Set up start and end pressure plates.
                    if (start == null) {
                        start = new PressurePlateLocation(player, block);
                        player.sendMessage(ChatColor.GREEN + "[EPTSetup] Start pressure plate registered successfully.\n" +
                                                "[EPTSetup] Please stand on the second pressure plate.");
                    } else if (end == null && pressureplatesDifferent(start.getPressurePlate(), block)) {
                        end = new PressurePlateLocation(player, block);
                        player.sendMessage(ChatColor.GREEN + "[EPTSetup] End pressure plate registered successfully.");
                    } else if (end == null && !pressureplatesDifferent(start.getPressurePlate(), block)) {
                        player.sendMessage(ChatColor.RED + "[EPTSetup] Start and end pressure plates cannot be the same.");
                    } else {
                        player.sendMessage(ChatColor.RED + "[EPTSetup] Start and end pressure plates already set.");
                    }
                } else {
                    // Check if we simply handle a start or end pressure, otherwise we don't care.
                    if (block.hasMetadata("start")) {
                        player.sendMessage(ChatColor.GREEN + "[EZParkourTimer] Timer started!");
                        // The timer is keyed by the course name, so a player can run several
                        // courses at once, and stepping on the start again restarts the timer.
                        player.setMetadata(block.getMetadata("start").get(0).asString(), new FixedMetadataValue(plugin, System.currentTimeMillis()));
                    } else if (block.hasMetadata("end")) {
                        String key = block.getMetadata("end").get(0).asString();
                        if (player.hasMetadata(key)) {
                            // Elapsed milliseconds divided by 1000 with integer division, so 12999
                            // ms reports 12 seconds.
                            Long time = (System.currentTimeMillis()-player.getMetadata(key).get(0).asLong())/1000;
                            player.sendMessage(ChatColor.GREEN + "[EZParkourTimer] Your time was " + Long.toString(time) + " seconds.");
                            // Removing the key means a second step on the end plate reports that
                            // no timer was started.
                            player.removeMetadata(key, plugin);
                        } else {
                            player.sendMessage(ChatColor.RED + "[EZParkourTimer] You haven't started a timer yet.");
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the registered start and end positions.
     */
    protected void reset() {
        start   = null;
        end     = null;
    }

    /**
     * A getter for the registered start pressure plate location.
     *
     * @return PressurePlateLocation object of start position.
     */
    protected PressurePlateLocation getStart() {
        return start;
    }

    /**
     * A getter for the registered end pressure plate location.
     *
     * @return PressurePlateLocation object of end position.
     */
    protected PressurePlateLocation getEnd() {
        return end;
    }

    /**
     * Checks whether two given pressure plate blocks result in the same position.
     *
     * @param pressureplateA - Block referring to a pressure plate
     * @param pressurePlateB - Block referring to a pressure plate
     *
     * @return true if positions are different, false if positions are the same.
     */
    private Boolean pressureplatesDifferent(Block pressureplateA, Block pressurePlateB) {
        Location locA = pressureplateA.getLocation();
        Location locB = pressurePlateB.getLocation();
        // Compares block coordinates only, not the world.
        if (locA.getBlockX() == locB.getBlockX() && locA.getBlockY() == locB.getBlockY() && locA.getBlockZ() == locB.getBlockZ()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Pairs a Player with the pressure plate Block they stood on.
     */
    class PressurePlateLocation {
        private Player player;
        private Block pressureplate;

        protected PressurePlateLocation(Player player, Block pressureplate) {
            this.player         = player;
            this.pressureplate  = pressureplate;
        }

        protected Player getPlayer() {
            return player;
        }

        protected Block getPressurePlate() {
            return pressureplate;
        }
    }
}
