// Stand-in for Forge.
package net.minecraftforge.items.wrapper

import net.minecraft.inventory.ISidedInventory
import net.minecraft.util.EnumFacing

/**
 * Accepts an inventory and side but, unlike Forge's wrapper, implements no item-handler methods.
 */
class SidedInvWrapper(inventory: ISidedInventory, side: EnumFacing)
