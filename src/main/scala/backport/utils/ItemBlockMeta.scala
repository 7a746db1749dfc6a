/*
 * Item for a block whose stacks are named by that block's IMetaBlock lookup.
 */
package backport.utils

import net.minecraft.block.Block
import net.minecraft.item.{ItemBlock, ItemStack}

class ItemBlockMeta(block: Block) extends ItemBlock(block) {
  func_77627_a(true)

  override def func_77647_b(damage: Int): Int = damage

  /**
   * Throws ClassCastException if the wrapped block does not implement IMetaBlock.
   */
  override def func_77667_c(stack: ItemStack): String = this.block.asInstanceOf[IMetaBlock].getUnlocalizedName(stack.func_77960_j())
}
