// Stand-in for Minecraft 1.10.2: the game's blocks and items that the mod names.
package net.minecraft.init

import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.item.Item

object Blocks {
  val field_150350_a = new Block(Material.field_151579_a) // air
  val field_150480_ab = new Block(Material.field_151581_o) // fire
  // sand, gravel, stained hardened clay, magma, chest
  val field_150354_m, field_150351_n, field_150406_ce, field_189877_df, CHEST = new Block(Material.ROCK)
}

object Items {
  // iron ingot, gold nugget, dye
  val field_151042_j, field_151074_bl, field_151100_aR = new Item
  // chainmail and iron armour, iron tools, iron horse armour
  val field_151020_U, field_151023_V, field_151022_W, field_151029_X, field_151035_b, field_151037_a, field_151036_c, field_151019_K,
      field_151040_l, field_151028_Y, field_151030_Z, field_151165_aa, field_151167_ab, field_151138_bX = new Item
  // golden tools, golden armour, golden horse armour
  val field_151005_D, field_151011_C, field_151006_E, field_151013_M, field_151010_B, field_151169_ag, field_151171_ah, field_151149_ai,
      field_151151_aj, field_151136_bY = new Item
}
