/*
 * Keeps an ordered list of LED modules, each a grid of world blocks, and draws text on them by
 * setting each block to REDSTONE_BLOCK for a lit pixel or AIR for a dark one. add checks that two
 * corner locations span a 5 by 7 face that fits the facing letter, then builds a Module. It keeps
 * that module when Module reports no row error and, unless the module came from the config, also
 * writes it to the config through PluginManager. display clears every module, paints one character
 * per module in list order from the glyph table in the inner Characters map, and reports the
 * outcome to the player in chat. all_on and all_off fill every block of every module with one
 * material through toggle.
 */
package uk.ac.melvanor.courtneym1.ledsign;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * A list of modules in display order: index 0 takes the first character of a word, index 1 the
 * second, and so on. Because the class extends ArrayList, the inherited list methods stay open to
 * callers, and so does the inherited add(E) beside the five-argument add below. The annotation
 * silences the warning about a missing serialVersionUID, which ArrayList subclasses raise because
 * ArrayList is Serializable.
 */
@SuppressWarnings("serial")
class Display extends ArrayList<Module>{
  /**
   * Glyph table that is built once per Display when this field is initialised; display reads it by
   * character. Characters is a non-static inner class, so the table holds a reference to this
   * Display, and each new Display builds all 40 glyphs afresh.
   */
  private Characters characters = new Characters();

  /**
   * Starts with no modules; they arrive through add, with fromConfig either true or false. Until
   * one is added, display rejects any non-empty word as too long and toggle does nothing.
   */
  protected Display(){

  }

  /**
   * Returns true when the module is rejected and false when it was added. Only the first character
   * of facing is read, so any string starting with n, s, e, w, t or b selects a branch. An empty
   * facing string throws at charAt(0) before any check. With fromConfig true the module is added
   * without writing a config entry; with false an accepted module is also saved, and one whose
   * entry cannot be written is dropped again and the FileNotFoundException is thrown on.
   */
  protected Boolean add(String facing, World world, Location l1, Location l2, Boolean fromConfig) throws FileNotFoundException{
    // Distances come from Math.abs, so either corner may be passed first: corners (14,70,3) and
    // (10,64,3) give the same 4, 6, 0 as the reverse order. The values are boxed Doubles, but each
    // later comparison with an int literal unboxes them, so the test is numeric. A span such as
    // 4.5 matches no branch.
    Double checkX = Math.abs(l2.getX()-l1.getX());
    Double checkY = Math.abs(l2.getY()-l1.getY());
    Double checkZ = Math.abs(l2.getZ()-l1.getZ());
    // Stays null only on the rejection path. Each branch that passes the size check assigns it, so
    // the row_error call below never sees null.
    Module module = null;
    // This one character chooses the branch here and also becomes the key of the saved config
    // entry, so a facing of "north" is stored as just "n".
    char facingChar = facing.charAt(0);
    // a module must span 5x7 blocks in the plane matching its facing
    if((facingChar == 'n' || facingChar == 's') && checkX == 4 && checkY == 6 && checkZ == 0){
      // North and south faces stand in the X-Y plane with Z fixed. An X span of 4 and a Y span of
      // 6 mean 5 blocks across and 7 high, counting both corner blocks. Corners (10,64,3) and
      // (14,70,3) pass; (10,64,3) and (14,70,4) fail on Z.
      module = new Module(facing, world, l1, l2);
    } else if((facingChar == 'e' || facingChar == 'w') && checkX == 0 && checkY == 6 && checkZ == 4){
      // East and west faces stand in the Z-Y plane, so the 5-block width runs along Z instead of X
      // and X must not change. Corners (3,64,10) and (3,70,14) give spans 0, 6, 4 and pass.
      module = new Module(facing, world, l1, l2);
    } else if((facingChar == 't' || facingChar == 'b') && checkX == 4 && checkY == 0 && checkZ == 6){
      // Top and bottom faces lie flat: Y must not change, X spans 5 blocks and Z spans 7. Corners
      // (10,64,3) and (14,64,9) give spans 4, 0, 6 and pass.
      module = new Module(facing, world, l1, l2);
    } else {
      // Reached for a wrong shape or an unlisted facing letter: no Module is built, nothing is
      // added and no config is written. Returning true here matches the row-error case, so a
      // caller cannot tell the two rejections apart from the result.
      return true;
    }
    // Module judges its own rows. When it reports an error, the module is dropped without being
    // stored or saved, and that true becomes the return value.
    Boolean row_error = module.row_error();
    if(!row_error){
      // super.add appends at the end, so the new module's index is size()-1; the rollback in the
      // catch below depends on that.
      super.add(module);
      if(!fromConfig){
        try{
          // The entry holds two spaces, the facing letter and a colon, then six lines indented
          // four spaces with l1 x, y, z and l2 x, y, z from Double.toString. A north face from
          // (10,64,3) to (14,70,3) writes "  n:\n    10.0\n    64.0\n    3.0\n    14.0\n    70.0\n
          // 3.0\n". The world is not part of the entry.
          PluginManager.updateConfig("  "+facingChar+":\n    "+Double.toString(l1.getX())+"\n    "+Double.toString(l1.getY())+"\n    "+Double.toString(l1.getZ())+"\n    "+Double.toString(l2.getX())+"\n    "+Double.toString(l2.getY())+"\n    "+Double.toString(l2.getZ())+"\n");
        } catch (FileNotFoundException e){
          // A module that could not be saved is not kept, so the display matches the config.
          e.printStackTrace();
          // Removing index size()-1 takes off exactly the module appended above, because nothing
          // else is added to this list in between.
          super.remove(this.size() - 1);
          // Rethrown after logging, so the caller gets the exception instead of a Boolean and
          // learns that the placement was not kept.
          throw e;
        }
      }
    }
    // Reached only after a module was built. false means it was added, and also saved when
    // fromConfig is false; true means Module reported a row error.
    return row_error;
  }

  /**
   * Writes word across the modules, one character per module, and tells player the outcome in
   * chat. Characters are looked up exactly as given, so only lowercase letters, digits and ! ? . _
   * have glyphs; an uppercase letter or a space counts as unsupported. For "hi" on three modules,
   * module 0 shows 'h', module 1 shows 'i', and module 2 stays blank after the clear at the start.
   */
  protected void display(String word, Player player){
    // Each character needs its own module, so a word longer than the display changes no blocks at
    // all. An empty word passes this check, clears every module and still reports success.
    if(word.length() <= this.size()){
      char[] chars = word.toCharArray();
      // Set instead of aborting, so one bad character does not stop the rest of the word from
      // being drawn; it only changes the final message.
      Boolean unsupportedCharacter = false;
      // Clears every block first, so pixels from an earlier word do not survive where the new
      // glyph has AIR or where no character lands.
      this.all_off();
      // Runs over the word, not the display; modules past word.length() keep the AIR from the
      // clear above.
      for(int i = 0; i < chars.length; i++){
        Module current = this.get(i);
        // HashMap.get returns null for a character with no glyph. That null is not checked here;
        // it surfaces as the NullPointerException caught below.
        ArrayList<ArrayList<Material>> character = this.characters.get(chars[i]);
        // Module row j receives glyph row j, so glyph row 0 lands on whichever row Module lists
        // first.
        for(int j = 0; j < current.size(); j++){
          ArrayList<Block> row = current.get(j);
          try{
            // For an unsupported character this dereferences null and jumps to the catch, leaving
            // the whole row as the AIR set by all_off. This repeats for every row of that module.
            ArrayList<Material> materials = character.get(j);
            // Block k of the module row takes entry k of the glyph row; each glyph row holds 5
            // materials.
            for(int k = 0; k < row.size(); k++){
              // REDSTONE_BLOCK lights a pixel and AIR clears it. With the 'l' glyph, a module's
              // row 6 gets five REDSTONE_BLOCKs, while each of its other rows has only its first
              // block lit.
              row.get(k).setType(materials.get(k));
            }
          } catch (NullPointerException e){
            // Any NullPointerException inside the try ends up here, not only one from a missing
            // glyph. The loop then goes on with the next row, and later characters are still
            // drawn.
            unsupportedCharacter = true;
          }
        }
      }
      // Success is reported only when no row of any character reached the catch. A partly drawn
      // word gets the red message even though its supported characters are shown.
      if(!unsupportedCharacter){
        player.sendMessage(ChatColor.GREEN+"[LEDSetup] Display set to '"+word+"' successfully.");
      } else {
        player.sendMessage(ChatColor.RED+"[LEDSetup] Inputted word contained an unsupported character.");
      }
    } else{
      // With too few modules, the display is left exactly as it was, since the clear happens only
      // inside the accepted branch.
      player.sendMessage(ChatColor.RED+"[LEDSetup] Display currently contains too few modules.");
    }
  }

  /**
   * Lights every block of every module regardless of any glyph; an empty display is left
   * unchanged.
   */
  protected void all_on(){
    this.toggle(Material.REDSTONE_BLOCK);
  }

  /**
   * Sets every block of every module to AIR; display calls this before drawing so that earlier
   * content is wiped.
   */
  protected void all_off(){
    this.toggle(Material.AIR);
  }

  /**
   * Walks each module, then each row, then each block, and sets every block to the given material.
   * It reaches every block whatever the row count or row length of each module.
   */
  private void toggle(Material material){
    for(int i = 0; i < this.size(); i++){
      for(int j = 0; j < this.get(i).size(); j++){
        ArrayList<Block> row = this.get(i).get(j);
        for(int k = 0; k < row.size(); k++){
          row.get(k).setType(material);
        }
      }
    }
  }

  /**
   * Glyph table keyed by character, where each value is 7 rows of 5 Materials: REDSTONE_BLOCK for
   * a lit pixel and AIR for a dark one. In display, row index matches module row index and column
   * index matches block index. The keys are the lowercase letters a to z, the digits 0 to 9 and
   * the four symbols ! ? . _, 40 entries in all, so any other character looks up as null.
   */
  @SuppressWarnings("serial")
  class Characters extends HashMap<Character, ArrayList<ArrayList<Material>>> {
    /**
     * Fills the table in one pass, putting each key once, so no later entry overwrites an earlier
     * one. Every row is its own new ArrayList, so no two glyphs share a row object.
     */
    protected Characters(){
      // 'a': full bars on rows 0 and 3, with only the two outer columns lit on rows 1, 2 and 4 to
      // 6. It differs from 'h' only in row 0, which 'h' leaves open in the middle.
      this.put('a', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'b': rows 0, 3 and 6 light columns 0 to 3 and leave column 4 dark, which rounds the
      // right-hand corners. Rows 1, 2, 4 and 5 light only columns 0 and 4. 'r' matches this glyph
      // except for row 6.
      this.put('b', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        ))
      )));
      // 'c': full bars on rows 0 and 6 joined by column 0 alone on rows 1 to 5, so the right side
      // stays open. 'e' is this shape with a full bar added on row 3.
      this.put('c', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'd': rows 0 and 6 light columns 0 to 3 with column 4 dark, as in 'b', but there is no
      // middle bar. Rows 1 to 5 light both outer columns, which closes the right side into a
      // single bowl.
      this.put('d', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        ))
      )));
      // 'e': full bars on rows 0, 3 and 6, joined by column 0 on every other row. 'f' is the same
      // apart from row 6, and 's' keeps the three bars but moves the joins on rows 4 and 5 to
      // column 4.
      this.put('e', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'f': the 'e' glyph without its bottom bar. Row 6 lights only column 0, so the stem runs
      // down to the last row.
      this.put('f', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        ))
      )));
      // 'g': full bars on rows 0 and 6, with column 0 lit all the way down. Column 4 is lit on
      // rows 1, 4 and 5 but dark on row 2. Row 3 lights column 0 and columns 2 to 4 for the inner
      // spur, leaving column 1 dark.
      this.put('g', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'h': both outer columns lit on every row, joined only by the full bar on row 3. Rows 1 to
      // 6 are the same as those of 'a'.
      this.put('h', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'i': full bars on rows 0 and 6, with the centre column 2 lit alone on rows 1 to 5. 'j' and
      // 't' share rows 0 to 5 with it and differ only in row 6.
      this.put('i', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'j': the 'i' shape with row 6 cut to columns 0 to 2, so the stem ends in a hook to the
      // left and columns 3 and 4 of the last row stay dark.
      this.put('j', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        ))
      )));
      // 'k': column 0 is lit on every row, along with one more block that steps from column 4 on
      // row 0 in to column 1 on row 3 and back out to column 4 on row 6. Rows 0 to 2 mirror rows 4
      // to 6 about row 3.
      this.put('k', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'l': column 0 alone on rows 0 to 5 and a full bar on row 6; the worked example in display
      // uses this glyph.
      this.put('l', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'm': full bar on row 0, the centre column 2 lit beside both outer columns on rows 1 to 3,
      // and only the outer columns lit on rows 4 to 6. Reading its rows from 6 back to 0 gives 'w'
      // exactly.
      this.put('m', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'n': full bar on row 0 and both outer columns on rows 1 to 6, an arch open at the bottom.
      // 'u' is this glyph with its rows in reverse order.
      this.put('n', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'o': full bars on rows 0 and 6 with both outer columns lit on rows 1 to 5, a closed
      // rectangle around a dark centre 3 wide and 5 tall. '0' has the same sides but darkens the
      // corner blocks of rows 0 and 6.
      this.put('o', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'p': a closed loop from row 0 to row 3, with full bars on rows 0 and 3 and both outer
      // columns on rows 1 and 2. Below it, column 0 runs alone on rows 4 to 6.
      this.put('p', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        ))
      )));
      // 'q': the 'o' outline on rows 0 to 3, then a tail. Row 4 adds the centre column, row 5
      // lights column 3 instead of column 4, and row 6 lights columns 0 to 2 and column 4 while
      // leaving column 3 dark.
      this.put('q', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 'r': the same as 'b' on rows 0 to 5, including the dark column 4 on rows 0 and 3. Row 6
      // lights only the outer columns, so the bottom is open where 'b' closes it.
      this.put('r', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 's': full bars on rows 0, 3 and 6. Column 0 joins them on rows 1 and 2, and column 4 joins
      // them on rows 4 and 5. '5' follows this pattern but darkens column 4 on rows 3 and 6.
      this.put('s', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      )));
      // 't': full bar on row 0 and the centre column 2 alone on rows 1 to 6. Unlike 'i', it has no
      // bar on row 6.
      this.put('t', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        ))
      )));
      // 'u': both outer columns on rows 0 to 5, closed by a full bar on row 6; this is the 'n'
      // glyph with its row order reversed.
      this.put('u', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      ))); //v
      // 'v': both outer columns on rows 0 to 4, then columns 1 and 3 on row 5, narrowing to column
      // 2 alone on row 6.
      this.put('v', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        ))
      ))); //w
      // 'w': 'm' with its rows in reverse order. The outer columns are lit on rows 0 to 2, the
      // centre column joins them on rows 3 to 5, and row 6 is a full bar.
      this.put('w', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      ))); //x
      // 'x': outer columns lit on rows 0, 1, 5 and 6, columns 1 and 3 on rows 2 and 4, and column
      // 2 alone on row 3 where the diagonals cross. The rows read the same from either end, so the
      // glyph is symmetric about row 3.
      this.put('x', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        ))
      ))); //y
      // 'y': the first four rows of 'x', which meet at column 2 on row 3; from there column 2
      // alone continues down to row 6.
      this.put('y', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        ))
      ))); //z
      // 'z': full bars on rows 0 and 6, joined by a diagonal with one block per row, from column 4
      // on row 1 down to column 0 on row 5. Rows 2 to 6 also appear in '2'.
      this.put('z', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      ))); //!
      // '!': the centre column 2 lit on rows 0 to 4, row 5 fully dark as a gap, then column 2
      // again on row 6 for the dot.
      this.put('!', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        ))
      ))); //?
      // '?': full bar on row 0, both outer columns on row 1, column 4 on row 2, then columns 2 to
      // 4 on row 3, which bend into column 2 on row 4. Rows 5 and 6 are the same gap and dot as in
      // '!'.
      this.put('?', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        ))
      ))); //.
      // '.': rows 0 to 4 are entirely dark, and a 2 by 2 block fills columns 0 and 1 of rows 5 and
      // 6. The dot sits in the lower left corner, not under the centre column that '!' and '?'
      // use.
      this.put('.', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR
        ))
      ))); //_
      // '_': all 35 entries are AIR, so this key draws an empty module. Because it is a real
      // entry, a '_' in a word yields a blank module and still gets the green message, while a
      // space leaves a blank module but is reported as unsupported.
      this.put('_', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        ))
      ))); //0
      // '0': the sides of 'o' on rows 1 to 5, but rows 0 and 6 light only columns 1 to 3, which
      // rounds off all four corners. The same rounded row 0 recurs in '2', '3', '6', '8' and '9'.
      this.put('0', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        ))
      ))); //1
      // '1': the centre column 2 lit on every row, with column 1 added on row 1 for the flag and
      // columns 1 to 3 lit on row 6 for the base.
      this.put('1', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        ))
      ))); //2
      // '2': rounded row 0, both outer columns on row 1, then a diagonal from column 3 on row 2 to
      // column 0 on row 5, and a full bar on row 6. Rows 2 to 6 match 'z'.
      this.put('2', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        ))
      ))); //3
      // '3': rows 0, 3 and 6 light columns 1 to 3, column 4 is lit on rows 2 and 4, and both outer
      // columns on rows 1 and 5. The middle bar stops short of both edges.
      this.put('3', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        ))
      ))); //4
      // '4': column 0 on rows 0 to 3, column 2 from row 2 down to row 6, and row 3 lighting
      // columns 0 to 3 as the crossbar. Column 4 stays dark on every row.
      this.put('4', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        ))
      ))); //5
      // '5': full bar on row 0, column 0 on rows 1 and 2, columns 0 to 3 on row 3, column 4 alone
      // on rows 4 and 5, and columns 0 to 3 on row 6. It follows 's' except that column 4 of rows
      // 3 and 6 stays dark.
      this.put('5', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        ))
      ))); //6
      // '6': rounded row 0, then column 4 lit on row 1 but dark on row 2. Row 3 lights columns 0
      // to 3, both outer columns are lit on rows 4 and 5, and row 6 is rounded. Column 0 runs
      // unbroken from row 1 to row 5.
      this.put('6', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        ))
      ))); //7
      // '7': full bar on row 0, then a diagonal from column 4 on row 1 to column 2 on row 3, after
      // which column 2 alone runs down to row 6.
      this.put('7', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR
        ))
      ))); //8
      // '8': two stacked loops. Rows 0, 3 and 6 light columns 1 to 3, and both outer columns are
      // lit on rows 1, 2, 4 and 5. Row 3 leaves the outer columns dark, which pinches the two
      // loops where they meet.
      this.put('8', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        ))
      ))); //9
      // '6' turned upside down: the bar across row 3 closes the upper bowl, and row 5 lights
      // both sides.
      this.put('9', new ArrayList<ArrayList<Material>>(Arrays.asList(
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.REDSTONE_BLOCK,
          Material.AIR,
          Material.AIR,
          Material.AIR,
          Material.REDSTONE_BLOCK
        )),
        new ArrayList<Material>(Arrays.asList(
          Material.AIR,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.REDSTONE_BLOCK,
          Material.AIR
        ))
      )));
    }
  }
}
