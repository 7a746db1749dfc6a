package backport.shulkerboxes

import net.minecraft.init.{Blocks, Items}
import net.minecraft.inventory.InventoryCrafting
import net.minecraft.item.crafting.{CraftingManager, IRecipe}
import net.minecraft.item.{EnumDyeColor, ItemStack}
import net.minecraft.world.World

class ShulkerBoxRecipes {
  def addRecipes(manager: CraftingManager): Unit = {
    // A shell above and below a chest make the purple box.
    manager.addRecipe(new ItemStack(ShulkerBoxRegistry.PURPLE), "s", "c", "s", 's', ShulkerBoxRegistry.shulkerShell, 'c', Blocks.CHEST)
    manager.getRecipeList.add(new ShulkerBoxRecipes.ShulkerBoxColoring)
  }
}

object ShulkerBoxRecipes {

  /**
   * One box and one dye anywhere in the grid, nothing else, give the box of the dye's color with the same NBT, so contents and name stay.
   */
  class ShulkerBoxColoring extends IRecipe {
    private def boxAndDye(inv: InventoryCrafting): Option[(ItemStack, ItemStack)] = {
      val stacks = (0 until inv.func_70302_i_).map(inv.func_70301_a).filter(_ != null)
      val boxes = stacks.filter(_.func_77973_b.isInstanceOf[ItemShulkerBox])
      val dyes = stacks.filter(_.func_77973_b == Items.field_151100_aR)
      if (stacks.size == 2 && boxes.size == 1 && dyes.size == 1) Some((boxes.head, dyes.head)) else None
    }

    override def matches(inv: InventoryCrafting, world: World): Boolean = boxAndDye(inv).isDefined

    override def getCraftingResult(inv: InventoryCrafting): ItemStack = boxAndDye(inv).map { case (box, dye) =>
      val result = new ItemStack(BlockShulkerBox.getBlockByColor(EnumDyeColor.byDyeDamage(dye.func_77960_j)))
      result.setTagCompound(box.getTagCompound)
      result
    }.orNull
  }
}
