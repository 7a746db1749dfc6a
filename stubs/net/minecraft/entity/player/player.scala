// Stand-in for Minecraft 1.10.2: a player with 36 slots, an open container and stats.
package net.minecraft.entity.player

import net.minecraft.entity.EntityLivingBase
import net.minecraft.inventory.{Container, IInventory}
import net.minecraft.item.ItemStack
import net.minecraft.stats.StatBasic
import net.minecraft.tileentity.TileEntityLockable
import net.minecraft.world.World

import scala.collection.mutable

class EntityPlayer(world: World) extends EntityLivingBase(world) {
  val inventory = new InventoryPlayer(this)
  var openContainer: Container = _
  var isCreative = false
  val stats = mutable.Map[StatBasic, Int]().withDefaultValue(0)

  def func_175149_v(): Boolean = false
  def addStat(stat: StatBasic): Unit = stats(stat) += 1
  /** Opens the container of a chest-like inventory. */
  def displayGUIChest(inventory: IInventory): Unit = inventory match {
    case lockable: TileEntityLockable => openContainer = lockable.func_174876_a(this.inventory, this)
    case _ =>
  }
}

/** Slots 0 to 8 are the hotbar, 9 to 35 the main inventory. */
class InventoryPlayer(val player: EntityPlayer) extends IInventory {
  val mainInventory = new Array[ItemStack](36)
  def func_70302_i_(): Int = mainInventory.length
  def func_70301_a(index: Int): ItemStack = mainInventory(index)
  def func_70299_a(index: Int, stack: ItemStack): Unit = mainInventory(index) = stack
}
