package backport.shulkerboxes

import backport.utils.ItemStackUtils
import net.minecraft.entity.player.{InventoryPlayer, EntityPlayer}
import net.minecraft.inventory.{Container, IInventory, Slot}
import net.minecraft.item.ItemStack

class ContainerShulkerBox(playerInventory: InventoryPlayer, private val inventory: IInventory, player: EntityPlayer) extends Container {
    // Opens the inventory for this player; onContainerClosed closes it again, so every container
    // built must be closed once.
    inventory.func_174889_b(player) //openInventory

    // The 27 box slots go first, so their container indices match inventory indices 0 to 26;
    // transferStackInSlot relies on this.
    for(y <- 0 until 3) {
        for(x <- 0 until 9) func_75146_a(new SlotShulkerBox(inventory, x + y * 9, 8 + x * 18, 18 + y * 18))
    }

    for(y <- 0 until 3) {
        // Player main inventory uses indices 9 to 35. For example, x=2, y=1 gives index 20, drawn
        // at (44, 102).
        for(x <- 0 until 9) func_75146_a(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18))
    }

    // The hotbar uses player indices 0 to 8.
    for(x <- 0 until 9) func_75146_a(new Slot(playerInventory, x, 8 + x * 18, 142))

    override def func_75145_c(player: EntityPlayer): Boolean = inventory.func_70300_a(player)

    override def func_82846_b(player: EntityPlayer, index: Int): ItemStack = {
        var stack = ItemStackUtils.emptyStack
        val slot = field_75151_b.get(index)

        if(slot != null && slot.func_75216_d) {
            val slotStack = slot.func_75211_c
            // Keeps a copy of the stack as it was before the move, because the move changes slotStack
            // in place.
            stack = slotStack.func_77946_l()

            // From the box, fill player slots starting from the end; from the player, fill only
            // the box range.
            if(index < inventory.func_70302_i_) { //slot count
                if(!func_75135_a(slotStack, inventory.func_70302_i_, field_75151_b.size, true)) return ItemStackUtils.emptyStack
            } else if(!func_75135_a(slotStack, 0, inventory.func_70302_i_, false)) return ItemStackUtils.emptyStack

            // A fully moved stack leaves the slot empty, which the game marks with null.
            if(ItemStackUtils.isStackEmpty(slotStack)) slot.func_75215_d(null)
            else slot.func_75218_e()
        }

        return stack
    }

    override def func_75134_a(player: EntityPlayer): Unit = {
        super.func_75134_a(player)
        inventory.func_174886_c(player) //closeInventory
    }
}
