/*
 * Registers the ledsetup command and, five server ticks after enabling, rebuilds a Display from
 * modules stored in a plain-text config file. Players mark two lamp corners, which are kept as
 * player metadata, then add a module through Display.add; other subcommands switch every lamp on
 * or off, show text, reset or reload. updateConfig appends text to the file, resetConfig empties
 * it, and loadConfig reads it back as seven-line records. Reset and load both switch the lamps off
 * first and do their file work on a later tick.
 */
package uk.ac.melvanor.courtneym1.ledsign;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point: loads the stored modules from the config file and
 * handles the /ledsetup command.
 */
public class PluginManager extends JavaPlugin implements CommandExecutor {
	
	/**
	 * Replaced by a new Display on reset and load, so the modules held before are dropped.
	 */
	private Display display;
	/**
	 * A relative path, so it resolves against the server's working directory.
	 */
	private static final File configFile = new File("plugins/LEDSign/config.yml");
	/**
	 * Reader reused by every load; the finally block in loadConfig closes it.
	 */
	private BufferedReader in;
	
	@Override
	public void onEnable() {
		
		this.display = new Display();
		this.getCommand("ledsetup").setExecutor(this);
		
		// Delay config load:
		this.getServer().getScheduler().runTaskLater(this, new Runnable() {
			@Override
			public void run() {
				try {
					// A null player sends the load outcome to the console instead of to a player.
					loadConfig(null);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}, 5);
		
	}
	
	@Override
	public void onDisable() {
		
		// Leaves no lamp lit once the plugin stops.
		this.display.all_off();
		
	}
	
	private void loadConfig(Player p) throws FileNotFoundException {
		
		// When the file is missing or is a directory, nothing is loaded and no message is sent.
		if (configFile.exists() && !configFile.isDirectory()) {
			
			String error_message = "";
			
			try {
				
				this.in = new BufferedReader(new FileReader(configFile));
				// Skips the "display:" header that updateConfig and resetConfig write at the top
				// of the file.
				String line = in.readLine(); // skip config file header
				
				try {
					
					while ((line = in.readLine()) != null) {
						
						// Each record starts with a line whose third character is the facing
						// letter, followed by six lines whose values start at column 4 (posA x, y,
						// z then posB x, y, z). A shorter line, such as a blank one, is skipped.
						char facing = line.length() > 2 ? line.charAt(2) : ' ';
						// Any character other than a space counts as a facing letter here;
						// checking the letter is left to display.add.
						if (facing != ' ') { // if = ' ' it's not a valid letter
							// substring(4) drops the first four characters of each value line. At
							// end of file readLine returns null and the call throws
							// NullPointerException; a line of four or fewer characters throws
							// IndexOutOfBoundsException. Both are caught below.
							Double posaX = Double.parseDouble(in.readLine().substring(4));
							Double posaY = Double.parseDouble(in.readLine().substring(4));
							Double posaZ = Double.parseDouble(in.readLine().substring(4));
							Double posbX = Double.parseDouble(in.readLine().substring(4));
							Double posbY = Double.parseDouble(in.readLine().substring(4));
							Double posbZ = Double.parseDouble(in.readLine().substring(4));
							
							// Modules are always placed in the server's first world, whatever
							// world they were added in.
							World world = this.getServer().getWorlds().get(0);
							Block a = new Location(world, posaX, posaY, posaZ).getBlock();
							Block b = new Location(world, posbX, posbY, posbZ).getBlock();
							// Both corners must still be unlit redstone lamps before the module is
							// rebuilt.
							if (a.getType().equals(Material.REDSTONE_LAMP_OFF) && b.getType().equals(Material.REDSTONE_LAMP_OFF)) {
								if (display.add(String.valueOf(facing), world, a.getLocation(), b.getLocation(), true))
									// add returns true when the module failed its checks:
									error_message = "Some or all modules were not loaded.";
							} else { // PosA or PosB has been changed since the configuration was saved:
								error_message = "PosA or PosB are no longer REDSTONE_LAMP_OFF";
							}
							facing = ' '; // reset
						}
					}
				} catch (NullPointerException | IndexOutOfBoundsException | NumberFormatException e) {
					// A record cut short or with a value that is not a number ends the loading.
					error_message = "Some or all modules were not loaded.";
				} finally {
					// Runs even when a record fails to parse, so the file is closed in either
					// case.
					in.close();
				}
			
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		
			// Only the last error is kept, because each failure overwrites error_message.
			if (!error_message.isEmpty()) {
				if (p == null)
					this.getServer().getConsoleSender().sendMessage("[LEDSign] Error - " + error_message);
				else
					p.sendMessage(ChatColor.RED + "[LEDSetup] " + error_message);
			} else if (p != null)
					p.sendMessage(ChatColor.GREEN + "[LEDSetup] Config file was loaded successfully.");
			
		} // end if file exists
		
	}
	
	/**
	 * Creates the plugin folder if needed, then appends to an existing file or starts a new file
	 * with the header.
	 */
	protected static void updateConfig(String update) throws FileNotFoundException {
		new File("plugins/LEDSign").mkdir();
		PrintWriter out;
		if (configFile.exists() && !configFile.isDirectory()) {
			out = getPrintWriter(new FileOutputStream(configFile, true)); // append to the end of file
		} else {
			// A new file gets the same "display:" header line that loadConfig skips before reading
			// records.
			out = getPrintWriter(configFile).append("display:\n"); // create new file
		}
		out.append(update);
		// Closing flushes the PrintWriter; without it the appended text could stay in its buffer.
		out.close();
	}
	
	/**
	 * Truncates the file to just the header and drops every module. It does not switch lamps off;
	 * the reset command does that first.
	 */
	protected void resetConfig() {
		try {
			PrintWriter out = getPrintWriter(configFile);
			out.append("display:\n"); // overwrite with an empty config
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		this.display = new Display();
	}
	
	/**
	 * Wraps an append-mode stream, so earlier records are kept.
	 */
	private static PrintWriter getPrintWriter(FileOutputStream out) throws FileNotFoundException {
		return new PrintWriter(out);
	}
	/**
	 * Opening a PrintWriter on a File truncates it, which is what resetConfig and a new file rely
	 * on.
	 */
	private static PrintWriter getPrintWriter(File file) throws FileNotFoundException {
		return new PrintWriter(file);
	}
	
	@Override
	public boolean onCommand(CommandSender player, Command cmd, String label, String[] args) {
		
		// Console and other non-player senders fall through to false.
		if (player instanceof Player) {
			
			// Every subcommand takes one argument, plus a second for add and display.
			if (args.length >= 1 && args.length <= 2) {
				
				if (label.toLowerCase().equals("ledsetup")) {
					
					String input = args[0].toLowerCase();
					
					if (input.equals("posa") || input.equals("posb")) {
						
						// A null set makes only air transparent to the line of sight, which
						// reaches at most 200 blocks.
						Block b = ((Player) player).getTargetBlock((Set<Material>) null, 200); // max range of 200
						Location location = b.getLocation();
						
						// The chosen lamp is stored as metadata named "posa" or "posb", which the
						// add branch reads back.
						if (b.getType().equals(Material.REDSTONE_LAMP_OFF)) {
							((Player) player).setMetadata(input, new FixedMetadataValue(this, b));
							// Takes the last letter of the subcommand in upper case, so "posb" is
							// shown as "PosB".
							player.sendMessage(ChatColor.GREEN + "[LEDSetup] Pos" +
									String.valueOf(input.charAt(input.length() - 1)).toUpperCase() +
									": " + location.getBlockX() + ", " + location.getBlockY() + ", " + location.getBlockZ());
						} else {
							player.sendMessage(ChatColor.RED + "[LEDSetup] Input blocks must be of type REDSTONE_LAMP_OFF.");
						}
						
					} else if (input.equals("add") && args.length > 1 && !((Player) player).getMetadata("posa").isEmpty() && !((Player) player).getMetadata("posb").isEmpty()) {
						
						try {
							// Runs only after both corners are set. A true result means the module
							// failed its lamp checks; FileNotFoundException comes from saving the
							// module.
							boolean error = display.add(
									args[1], // facing of the input blocks
									((Player) player).getWorld(), // player's world
									((Block) ((Player) player).getMetadata("posa").get(0).value()).getLocation(), // block a
									((Block) ((Player) player).getMetadata("posb").get(0).value()).getLocation(), // block b
									false);
							if (!error)
								player.sendMessage(ChatColor.GREEN + "[LEDSetup] Module added successfully.");
							else
								player.sendMessage(ChatColor.RED + "[LEDSetup] Input blocks must be 5x7 REDSTONE_LAMP_OFF.");
						} catch (FileNotFoundException e) {
							player.sendMessage(ChatColor.RED + "[LEDSetup] Module could not be saved.");
						}
						
					} else if (input.equals("on") && display.size() > 0) {
						
						// on and off need at least one module; with none they fall through to
						// false.
						display.all_on();
						player.sendMessage(ChatColor.GREEN + "[LEDSetup] Display set to " + ChatColor.ITALIC + "ALL_ON" + ChatColor.RESET + ChatColor.GREEN + " successfully.");
						
					} else if (input.equals("off") && display.size() > 0) {
						
						display.all_off();
						player.sendMessage(ChatColor.GREEN + "[LEDSetup] Display set to " + ChatColor.ITALIC + "ALL_OFF" + ChatColor.RESET + ChatColor.GREEN + " successfully.");
						
					} else if (input.equals("display") && args.length > 1 && display.size() > 0) {
						
						// DISPLAY: input is display characters
						display.display(args[1], (Player) player);
						
					} else if (input.equals("help") || input.equals("?")) {
						
						player.sendMessage(ChatColor.YELLOW + "--- LEDSetup Commands ---" + "\n" + ChatColor.BLUE +
								"/ledsetup posa" + ChatColor.YELLOW + " to assign position a (top-left block)" + "\n" + ChatColor.BLUE +
								"/ledsetup posb" + ChatColor.YELLOW + " to assign position b (bottom-right block)" + "\n" + ChatColor.BLUE +
								"/ledsetup add n/s/e/w/t/b" + ChatColor.YELLOW + " to register module and input offside" + "\n" + ChatColor.BLUE +
								"/ledsetup display <text>" + ChatColor.YELLOW + " to display an input text" + "\n" + ChatColor.BLUE + 
								"/ledsetup load" + ChatColor.YELLOW + " to force load the config file" + "\n" + ChatColor.BLUE + 
								"/ledsetup reset" + ChatColor.YELLOW + " to reset and delete all stored modules" + "\n" + ChatColor.BLUE +
								"/ledsetup on" + ChatColor.YELLOW + " to turn all modules' lamps ON" + "\n" + ChatColor.BLUE +
								"/ledsetup off" + ChatColor.YELLOW + " to turn all modueles' lamps OFF" + "\n" + ChatColor.BLUE +
								"/ledsetup help/?" + ChatColor.YELLOW + " to list all LEDSetup commands" + "\n" + "--- --- --- --- --- --- ---");
						
					} else if (input.equals("reset")) {
						
						// Lamps go off at once, while the config reset runs five ticks later.
						display.all_off();
						this.getServer().getScheduler().runTaskLater(this, new Runnable() {
							@Override
							public void run() {
								resetConfig();
								player.sendMessage(ChatColor.GREEN + "[LEDSetup] Display reset successfully.");
							}
						}, 5);

					} else if (input.equals("load")) {
						
						display.all_off();
						this.getServer().getScheduler().runTaskLater(this, new Runnable() {
							@Override
							public void run() {
								// A fresh Display comes before loading, so reloading does not add
								// the same modules twice.
								display = new Display();
								try {
									loadConfig((Player) player);
								} catch (FileNotFoundException e) {
									e.printStackTrace();
								}
							}
						}, 5);
						
					} else {
						// Unknown subcommands, or known ones whose conditions fail, return false,
						// so the server shows the command's usage.
						return false;
					}
					
					return true;
				}
			
			}
			
		}
		
		return false;
		
	}

}
