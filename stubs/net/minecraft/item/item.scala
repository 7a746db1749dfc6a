// Stand-in for Minecraft 1.10.2: items, block items and stacks.
package net.minecraft.item

import net.minecraft.block.Block
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.math.BlockPos
import net.minecraft.util.{EnumFacing, ResourceLocation}
import net.minecraft.world.World
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry

import scala.collection.mutable

/**
 * func_77637_a here ignores the creative tab and returns the item, where the game's Item stores
 * the tab.
 */
class Item extends IForgeRegistryEntry[Item] {
  private var unlocalizedName = ""
  private var hasSubtypes = false
  private var maxStackSize = 64

  def func_77655_b(name: String): Item = { unlocalizedName = name; this }
  def func_77637_a(tab: CreativeTabs): Item = this
  def func_77627_a(subtypes: Boolean): Item = { hasSubtypes = subtypes; this }
  def getHasSubtypes: Boolean = hasSubtypes
  def setMaxStackSize(size: Int): Item = { maxStackSize = size; this }
  def getItemStackLimit: Int = maxStackSize
  /** The block meta that an item of this damage places. */
  def func_77647_b(damage: Int): Int = 0
  def func_77667_c(stack: ItemStack): String = "item." + unlocalizedName
}

object Item {
  val REGISTRY = mutable.LinkedHashMap[ResourceLocation, Item]()
  /** Each block's item; a block the game registers without one gets a plain ItemBlock. */
  val BLOCK_TO_ITEM = mutable.Map[Block, Item]()
  def func_150898_a(block: Block): Item = if (block == null) null else BLOCK_TO_ITEM.getOrElseUpdate(block, new ItemBlock(block))
  def getByNameOrId(id: String): Item = REGISTRY.get(new ResourceLocation(id)).orNull
}

class ItemBlock(val block: Block) extends Item {
  override def func_77667_c(stack: ItemStack): String = block.func_149739_a()

  /** A player's use against the clicked face: the block's placement state, its placer, and the stack's BlockEntityTag. */
  def onItemUse(stack: ItemStack, player: EntityPlayer, world: World, clicked: BlockPos, face: EnumFacing): Unit = {
    // Always places on the block beside the clicked face, with hit coordinates fixed at 0.5. It
    // skips the game's checks of a replaceable clicked block, edit permission, an empty stack and
    // whether the block may go on that side.
    val pos = clicked.offset(face)
    val state = block.func_180642_a(world, pos, face, 0.5f, 0.5f, 0.5f, func_77647_b(stack.func_77960_j()), player)
    world.func_180501_a(pos, state, 3)
    val tileEntity = world.func_175625_s(pos)
    if (tileEntity != null && stack.getTagCompound != null && stack.getTagCompound.func_74764_b("BlockEntityTag"))
      tileEntity.func_145839_a(stack.getTagCompound.getCompoundTag("BlockEntityTag"))
    block.onBlockPlacedBy(world, pos, state, player, stack)
    stack.field_77994_a -= 1
  }
}

class ItemStack(item: Item, var field_77994_a: Int, meta: Int) {
  private var tag: NBTTagCompound = _

  def this(item: Item) = this(item, 1, 0)
  def this(item: Item, size: Int) = this(item, size, 0)
  def this(block: Block) = this(Item.func_150898_a(block), 1, 0)
  def this(block: Block, size: Int, meta: Int) = this(Item.func_150898_a(block), size, meta)

  def func_77973_b(): Item = item
  def func_77960_j(): Int = meta
  def func_77952_i(): Int = meta
  def getMaxStackSize: Int = item.getItemStackLimit
  def getTagCompound: NBTTagCompound = tag
  def setTagCompound(compound: NBTTagCompound): Unit = tag = compound
  def setTagInfo(key: String, value: NBTTagCompound): Unit = {
    if (tag == null) tag = new NBTTagCompound
    tag.func_74782_a(key, value)
  }
  def hasDisplayName: Boolean = tag != null && tag.getCompoundTag("display").func_74764_b("Name")
  def getDisplayName: String = if (hasDisplayName) tag.getCompoundTag("display").func_74779_i("Name") else item.func_77667_c(this)
  def setStackDisplayName(name: String): ItemStack = {
    val display = new NBTTagCompound
    display.func_74778_a("Name", name)
    setTagInfo("display", display)
    this
  }

  def func_77946_l(): ItemStack = {
    // The copy shares the tag object, so changing one stack's tag changes the other's; the game's
    // copy copies the tag.
    val copy = new ItemStack(item, field_77994_a, meta)
    copy.tag = tag
    copy
  }
  def func_77979_a(count: Int): ItemStack = {
    val split = func_77946_l()
    split.field_77994_a = math.min(count, field_77994_a)
    field_77994_a -= split.field_77994_a
    split
  }
  def func_77955_b(nbt: NBTTagCompound): NBTTagCompound = {
    nbt.func_74778_a("id", item.getRegistryName.toString)
    nbt.func_74774_a("Count", field_77994_a.toByte)
    nbt.setShort("Damage", meta.toShort)
    if (tag != null) nbt.func_74782_a("tag", tag)
    nbt
  }
}

object ItemStack {
  /** Null when the id names no registered item. */
  def func_77949_a(nbt: NBTTagCompound): ItemStack = {
    val item = Item.getByNameOrId(nbt.func_74779_i("id"))
    if (item == null) return null
    val stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.getShort("Damage"))
    if (nbt.func_150297_b("tag", 10)) stack.tag = nbt.getCompoundTag("tag")
    stack
  }
}
