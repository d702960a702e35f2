package uk.ac.melvanor.courtneym1.ledsign;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

/**
 * A LED Sign module: 7 rows of 5 REDSTONE_LAMP_OFF blocks, together with the
 * input block lying beside each lamp. Created by these parameters:
 * 
 * @param facing A string whose first letter gives the side of the lamps on
 * which the input blocks lie.
 *    n = north			s = south
 *    e = east			w = west
 *    t = top			b = bottom
 * For n, s, e and w the module is a wall with rows running downwards; for t
 * and b it is a floor/ceiling with rows running along the z axis.
 * 
 * @param world The world which this module belongs to.
 * 
 * @param locationA The top-left lamp block.
 * 
 * @param locationB The bottom-right lamp block.
 * 
 */
class Module extends ArrayList<ArrayList<Block>> {
	
	/**
	 * Set once any checked lamp is not REDSTONE_LAMP_OFF and never cleared, so a single bad lamp
	 * marks the whole module.
	 */
	private Boolean row_error = false;
	
	@SuppressWarnings("deprecation")
	protected Module(String facing, World world, Location a, Location b) {
		
		// Only a is read; b is never used here, so the 5x7 extent is fixed by a and the facing
		// alone.
		for (int r = 0; r < 7; r++) { // 7 rows of blocks up and down is 1 module wall
			ArrayList<Block> blocks = new ArrayList<Block>();
			Double x = a.getX();
			Double y = a.getY();
			Double z = a.getZ();
			
			// Check each lamp in the row and collect the input block beside it, depending on the facing:
			switch (facing.charAt(0)) {
			case 'n':
				// A lamp that fails the check gets no input block, so that row ends up shorter
				// than 5.
				for (int i = 0; i < 5; i++) if (!new Location(world, x, y, z).add(i, -r, 0).getBlock().getType().equals(Material.REDSTONE_LAMP_OFF)) {
					row_error = true;
				} else {
					blocks.add(new Location(world, x, y, z).add(i, -r, -1).getBlock());
				}
				break;
			case 's':
				for (int i = 0; i < 5; i++) if (!new Location(world, x, y, z).add(-i, -r, 0).getBlock().getType().equals(Material.REDSTONE_LAMP_OFF)) {
					row_error = true;
				} else {
					// For 's' the row runs towards negative x, mirroring 'n', and the input sits
					// one block towards positive z.
					blocks.add(new Location(world, x, y, z).add(-i, -r, 1).getBlock());
				}
				break;
			case 'e':
				for (int j = 0; j < 5; j++) if (!new Location(world, x, y, z).add(0, -r, j).getBlock().getType().equals(Material.REDSTONE_LAMP_OFF)) {
					row_error = true;
				} else {
					blocks.add(new Location(world, x, y, z).add(1, -r, j).getBlock());
				}
				break;
			case 'w':
				for (int j = 0; j < 5; j++) if (!new Location(world, x, y, z).add(0, -r, -j).getBlock().getType().equals(Material.REDSTONE_LAMP_OFF)) {
					row_error = true;
				} else {
					blocks.add(new Location(world, x, y, z).add(-1, -r, -j).getBlock());
				}
				break;
			case 't':
				// For 't' rows step towards negative z and the input is one block above each lamp;
				// 'b' steps towards positive z with the input one below.
				for (int i = 0; i < 5; i++) if (!new Location(world, x, y, z).add(i, 0, -r).getBlock().getType().equals(Material.REDSTONE_LAMP_OFF)) {
					row_error = true;
				} else {
					blocks.add(new Location(world, x, y, z).add(i, 1, -r).getBlock());
				}
				break;
			// Any other first letter matches no case, so all 7 rows are added empty and row_error
			// stays false.
			case 'b': // floor/ceiling pattern, so rows run along z instead of downwards
				for (int i = 0; i < 5; i++) if (!new Location(world, x, y, z).add(i, 0, r).getBlock().getType().equals(Material.REDSTONE_LAMP_OFF)) {
					row_error = true;
				} else {
					blocks.add(new Location(world, x, y, z).add(i, -1, r).getBlock());
				}
			}
			
			// A row is added even when it had errors, so the module always holds 7 rows.
			add(blocks);
		}
		
	}
	
	protected Boolean row_error() {
		return row_error;
	}
	
}
