// Stand-in for Minecraft 1.10.2: tile entities, their lock and loot table in NBT.
package net.minecraft.tileentity

import net.minecraft.block.Block
import net.minecraft.entity.player.{EntityPlayer, InventoryPlayer}
import net.minecraft.inventory.{Container, IInventory}
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.network.play.server.SPacketUpdateTileEntity
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.BlockPos
import net.minecraft.world.{LockCode, World}

import scala.collection.mutable

class TileEntity {
  var field_145850_b: World = _
  var field_174879_c: BlockPos = _

  def func_145838_q(): Block = field_145850_b.func_180495_p(field_174879_c).getBlock
  /**
   * Reads nothing here, while Minecraft's TileEntity reads its position.
   */
  def func_145839_a(nbt: NBTTagCompound): Unit = {}
  /**
   * Writes no id or position here, unlike Minecraft, which stores both.
   */
  def func_189515_b(nbt: NBTTagCompound): NBTTagCompound = nbt
  def func_189517_E_(): NBTTagCompound = func_189515_b(new NBTTagCompound)
  def func_189518_D_(): SPacketUpdateTileEntity = null
  def func_145842_c(id: Int, param: Int): Boolean = false
}

object TileEntity {
  val REGISTRY = mutable.LinkedHashMap[String, Class[_ <: TileEntity]]()
}

abstract class TileEntityLockable extends TileEntity with IInventory {
  private var code = LockCode.EMPTY_CODE

  override def func_145839_a(nbt: NBTTagCompound): Unit = code = LockCode.fromNBT(nbt)
  override def func_189515_b(nbt: NBTTagCompound): NBTTagCompound = {
    if (func_174893_q_()) code.func_180157_a(nbt)
    nbt
  }
  def func_174893_q_(): Boolean = !code.isEmpty
  def func_174891_i(): LockCode = code
  def func_174876_a(inventory: InventoryPlayer, player: EntityPlayer): Container
  def func_174875_k(): String
  protected def createUnSidedHandler(): AnyRef = null
}

abstract class TileEntityLockableLoot extends TileEntityLockable {
  protected var field_184284_m: ResourceLocation = _

  protected def func_184283_b(nbt: NBTTagCompound): Boolean = {
    if (nbt.func_150297_b("LootTable", 8)) field_184284_m = new ResourceLocation(nbt.func_74779_i("LootTable"))
    field_184284_m != null
  }
  protected def func_184282_c(nbt: NBTTagCompound): Boolean = {
    if (field_184284_m != null) nbt.func_74778_a("LootTable", field_184284_m.toString)
    field_184284_m != null
  }
  /** The stand-in rolls no loot. */
  def func_184281_d(player: EntityPlayer): Unit = {}
}
