/*
 * A container slot that refuses shulker box items and accepts every other item, so boxes cannot be
 * nested.
 */
package backport.shulkerboxes

import net.minecraft.inventory.{Slot, IInventory}
import net.minecraft.item.ItemStack

class SlotShulkerBox(inventory: IInventory, index: Int, x: Int, y: Int) extends Slot(inventory, index, x, y) {

    override def func_75214_a(stack: ItemStack): Boolean = !(stack.func_77973_b.isInstanceOf[ItemShulkerBox])
}
