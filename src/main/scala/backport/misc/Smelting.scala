/*
 * Adds an iron nugget item and its recipes. It registers the item, the two crafting recipes
 * between ingots and nuggets, a fuel handler, and furnace recipes that turn vanilla items into one
 * iron or gold nugget each. init needs to run once, and the item is registered before the recipes
 * that name it.
 */
package backport.misc

import net.minecraft.creativetab.CreativeTabs
import net.minecraft.init.{Items => I}
import net.minecraft.item.{Item, ItemStack => IS}
import net.minecraftforge.fml.common.registry.GameRegistry

object Smelting {
  /**
   * The item is built once, when Smelting is first used, with its unlocalized name, registry name
   * and creative tab chained on the new Item.
   */
  val IRONNUGGET = new Item().func_77655_b("ironNugget").setRegistryName("iron_nugget").func_77637_a(CreativeTabs.field_78035_l)

  def init() = {
    GameRegistry.register(IRONNUGGET)

    // The count 9 sets the output stack, so one ingot crafts nine nuggets.
    GameRegistry.addShapelessRecipe(new IS(IRONNUGGET,9),new IS(I.field_151042_j))
    // List.fill repeats the nugget nine times and :_* passes them as separate arguments, so nine
    // nuggets make one iron ingot.
    GameRegistry.addShapelessRecipe(new IS(I.field_151042_j),List.fill(9)(IRONNUGGET):_*)

    // The fuel handler is registered here alongside the recipes.
    GameRegistry.registerFuelHandler(new MC11FuelHandler)

    // Each call maps one input item to a single iron nugget worth 0.1 experience, and fourteen
    // inputs are listed here.
    GameRegistry.addSmelting(I.field_151020_U,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151023_V,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151022_W,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151029_X,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151035_b,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151037_a,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151036_c,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151019_K,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151040_l,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151028_Y,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151030_Z,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151165_aa,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151167_ab,new IS(IRONNUGGET),0.1f)
    GameRegistry.addSmelting(I.field_151138_bX,new IS(IRONNUGGET),0.1f)

    // Same pattern, but these inputs give one gold nugget instead of an iron nugget.
    GameRegistry.addSmelting(I.field_151005_D,new IS(I.field_151074_bl),0.1f)
    GameRegistry.addSmelting(I.field_151011_C,new IS(I.field_151074_bl),0.1f)
    GameRegistry.addSmelting(I.field_151006_E,new IS(I.field_151074_bl),0.1f)
    GameRegistry.addSmelting(I.field_151013_M,new IS(I.field_151074_bl),0.1f)
    GameRegistry.addSmelting(I.field_151010_B,new IS(I.field_151074_bl),0.1f)
    GameRegistry.addSmelting(I.field_151169_ag,new IS(I.field_151074_bl),0.1f)
    GameRegistry.addSmelting(I.field_151171_ah,new IS(I.field_151074_bl),0.1f)
    GameRegistry.addSmelting(I.field_151149_ai,new IS(I.field_151074_bl),0.1f)
    GameRegistry.addSmelting(I.field_151151_aj,new IS(I.field_151074_bl),0.1f)
    GameRegistry.addSmelting(I.field_151136_bY,new IS(I.field_151074_bl),0.1f)
  }
}
