// Stand-in for Minecraft 1.10.2: inventories, slots and containers; an empty slot holds null.
package net.minecraft.inventory

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.ItemStack
import net.minecraft.util.EnumFacing

/**
 * InventoryCrafting here tells no container when a slot is set, where the game's calls
 * onCraftMatrixChanged so the result slot updates.
 */
trait IInventory {
  def func_70302_i_(): Int
  def func_70301_a(index: Int): ItemStack
  def func_70299_a(index: Int, stack: ItemStack): Unit
  def func_70298_a(index: Int, count: Int): ItemStack = {
    val stack = func_70301_a(index)
    if (stack == null) return null
    val split = stack.func_77979_a(count)
    if (stack.field_77994_a <= 0) func_70299_a(index, null)
    split
  }
  def func_70304_b(index: Int): ItemStack = {
    val stack = func_70301_a(index)
    func_70299_a(index, null)
    stack
  }
  def func_70297_j_(): Int = 64
  def func_70296_d(): Unit = {}
  def func_70300_a(player: EntityPlayer): Boolean = true
  def func_174889_b(player: EntityPlayer): Unit = {}
  def func_174886_c(player: EntityPlayer): Unit = {}
  def func_94041_b(index: Int, stack: ItemStack): Boolean = true
  def func_174887_a_(id: Int): Int = 0
  def func_174885_b(id: Int, value: Int): Unit = {}
  def func_174890_g(): Int = 0
  def func_174888_l(): Unit = (0 until func_70302_i_).foreach(func_70299_a(_, null))
  def func_70005_c_(): String = ""
}

trait ISidedInventory extends IInventory {
  def func_180463_a(side: EnumFacing): Array[Int]
  def func_180462_a(index: Int, stack: ItemStack, side: EnumFacing): Boolean
  def func_180461_b(index: Int, stack: ItemStack, side: EnumFacing): Boolean
}

class InventoryCrafting(container: Container, val width: Int, val height: Int) extends IInventory {
  private val stacks = new Array[ItemStack](width * height)
  def func_70302_i_(): Int = stacks.length
  def func_70301_a(index: Int): ItemStack = stacks(index)
  def func_70299_a(index: Int, stack: ItemStack): Unit = stacks(index) = stack
  /**
   * Indexes the array directly, so a cell outside the grid can throw or read another cell, where
   * the game returns null for it.
   */
  def getStackInRowAndColumn(column: Int, row: Int): ItemStack = stacks(column + row * width)
}

class Slot(inventory: IInventory, index: Int, x: Int, y: Int) {
  def func_75211_c(): ItemStack = inventory.func_70301_a(index)
  def func_75216_d(): Boolean = func_75211_c != null
  def func_75215_d(stack: ItemStack): Unit = {
    inventory.func_70299_a(index, stack)
    func_75218_e()
  }
  def func_75218_e(): Unit = inventory.func_70296_d()
  def func_75214_a(stack: ItemStack): Boolean = true
}

abstract class Container {
  val field_75151_b = new java.util.ArrayList[Slot]()

  def func_75146_a(slot: Slot): Slot = {
    field_75151_b.add(slot)
    slot
  }
  def func_75145_c(player: EntityPlayer): Boolean
  def func_82846_b(player: EntityPlayer, index: Int): ItemStack = null
  /**
   * Does nothing in this stub; the game's container drops the stack the player holds on the
   * cursor.
   */
  def func_75134_a(player: EntityPlayer): Unit = {}

  /** Moves the stack into the slots from start to end: first onto stacks of its kind, then into empty slots that take it. */
  protected def func_75135_a(stack: ItemStack, start: Int, end: Int, reverse: Boolean): Boolean = {
    val order = if (reverse) (start until end).reverse else start until end
    var moved = false
    for (i <- order if stack.field_77994_a > 0) {
      val slot = field_75151_b.get(i)
      val target = slot.func_75211_c
      if (target != null && target.func_77973_b == stack.func_77973_b && target.func_77960_j == stack.func_77960_j && target.getTagCompound == stack.getTagCompound) {
        val count = math.min(stack.field_77994_a, stack.getMaxStackSize - target.field_77994_a)
        if (count > 0) {
          target.field_77994_a += count
          stack.field_77994_a -= count
          slot.func_75218_e()
          moved = true
        }
      }
    }
    for (i <- order if stack.field_77994_a > 0) {
      val slot = field_75151_b.get(i)
      if (!slot.func_75216_d && slot.func_75214_a(stack)) {
        slot.func_75215_d(stack.func_77946_l())
        stack.field_77994_a = 0
        moved = true
      }
    }
    moved
  }
}
