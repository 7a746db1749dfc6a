/*
 * Holds one glazed terracotta block per dye color. In init, each block is registered together with
 * an ItemBlock under the same registry name, and a smelting recipe is added for it. init walks
 * every EnumDyeColor and picks the matching val through getBlockByColor. Because these vals are
 * object fields, they are already built once init's body runs.
 */
package backport
package glazedterracotta

import net.minecraft.item.EnumDyeColor

object TerracottaRegistry {
  def init(): Unit = {
    import net.minecraftforge.fml.common.registry.GameRegistry
    import net.minecraft.init.Blocks
    import net.minecraft.item.{ItemBlock, ItemStack}

    EnumDyeColor.values().foreach({ color =>
      val block = BlockGlazedTerracotta.getBlockByColor(color)
      GameRegistry.register(block)
      GameRegistry.register(new ItemBlock(block), block.getRegistryName)
      // The smelting input is that Blocks field at the color's metadata, so each color smelts into
      // its own glazed block and grants 0.1 experience.
      GameRegistry.addSmelting(new ItemStack(Blocks.field_150406_ce, 1, color.func_176765_a()), new ItemStack(block), 0.1F)
    })
  }

  val WHITE = new BlockGlazedTerracotta(EnumDyeColor.WHITE)
  val ORANGE = new BlockGlazedTerracotta(EnumDyeColor.ORANGE)
  val MAGENTA = new BlockGlazedTerracotta(EnumDyeColor.MAGENTA)
  val LIGHT_BLUE = new BlockGlazedTerracotta(EnumDyeColor.LIGHT_BLUE)
  val YELLOW = new BlockGlazedTerracotta(EnumDyeColor.YELLOW)
  val LIME = new BlockGlazedTerracotta(EnumDyeColor.LIME)
  val PINK = new BlockGlazedTerracotta(EnumDyeColor.PINK)
  val GRAY = new BlockGlazedTerracotta(EnumDyeColor.GRAY)
  val SILVER = new BlockGlazedTerracotta(EnumDyeColor.SILVER)
  val CYAN = new BlockGlazedTerracotta(EnumDyeColor.CYAN)
  val PURPLE = new BlockGlazedTerracotta(EnumDyeColor.PURPLE)
  val BLUE = new BlockGlazedTerracotta(EnumDyeColor.BLUE)
  val BROWN = new BlockGlazedTerracotta(EnumDyeColor.BROWN)
  val GREEN = new BlockGlazedTerracotta(EnumDyeColor.GREEN)
  val RED = new BlockGlazedTerracotta(EnumDyeColor.RED)
  val BLACK = new BlockGlazedTerracotta(EnumDyeColor.BLACK)
}
