package backport.shulkerboxes

import net.minecraft.block.Block
import net.minecraft.item.ItemBlock

/**
 * One box to a stack, as boxes carry their contents.
 */
class ItemShulkerBox(block: Block) extends ItemBlock(block) {
  setMaxStackSize(1)
}
