/*
 * Stores a 27-slot inventory and drives the lid animation of a dyeable box block that pushes
 * entities aside as it opens or closes. Player open and close calls keep a viewer count and
 * broadcast it as block event 1, and func_145842_c turns that event into OPENING or CLOSING on
 * each side. updateAnimation then steps progress by 0.1 toward 0 or 1, and getBoundingBox grows
 * the block's box along the facing by that progress for moveCollidedEntities. Items and the custom
 * name go through loadFromNbt and saveToNbt, and the companion object registers a data fixer for
 * the stored item list.
 */
package backport.shulkerboxes

import java.lang.reflect.Field
import java.util

import backport.shulkerboxes.TileEntityShulkerBox.{AnimationStatus, CLOSED, _}
import backport.utils.{ItemStackUtils, MiscUtils}
import javax.annotation.Nullable
import net.minecraft.block.state.IBlockState
import net.minecraft.block.Block
import net.minecraft.entity.Entity
import net.minecraft.entity.player.{EntityPlayer, InventoryPlayer}
import net.minecraft.inventory.{Container, ISidedInventory}
import net.minecraft.item.{EnumDyeColor, ItemStack}
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.network.play.server.SPacketUpdateTileEntity
import net.minecraft.tileentity.TileEntityLockableLoot
import net.minecraft.util.datafix.{DataFixer, FixTypes}
import net.minecraft.util.datafix.walkers.ItemStackDataLists
import net.minecraft.util.math.AxisAlignedBB
import net.minecraft.util.{EnumFacing, ITickable, SoundCategory}
import net.minecraftforge.items.wrapper.SidedInvWrapper

import scala.collection.JavaConverters._

/**
 * The no-argument constructor leaves color null, so getColor fills it from the block on first use.
 */
class TileEntityShulkerBox(var color: EnumDyeColor) extends TileEntityLockableLoot with ITickable with ISidedInventory {
  def this() {
    this(null)
  }

  /**
   * Unfilled slots hold null, and ItemStackUtils.isStackEmpty is used to test for empty slots.
   */
  private var items = Array.fill[ItemStack](27)(null)
  private var hasBeenCleared: Boolean = false
  /**
   * Number of non-spectator players viewing the box, also sent to clients as the block event
   * parameter.
   */
  private var openCount: Int = 0
  private var animationStatus: AnimationStatus = CLOSED
  /**
   * progress and progressOld bracket one animation step so getProgress can interpolate between
   * them.
   */
  private var progress: Float = .0f
  private var progressOld: Float = .0f
  private var destroyedByCreativePlayer: Boolean = false
  var customName: String = ""

  /**
   * Entities are pushed only while the lid is moving, plus once more when OPENING reaches 1.
   */
  override def func_73660_a(): Unit = {
    updateAnimation()
    if (animationStatus == OPENING || animationStatus == CLOSING) {
      moveCollidedEntities()
    }
  }

  /**
   * Each call moves progress by 0.1, so a full open or close takes ten calls, e.g. 0.9 to 1.0
   * flips OPENING to OPENED.
   */
  def updateAnimation(): Unit = {
    progressOld = progress
    animationStatus match {
      case CLOSED => progress = .0f
      case _ =>
        animationStatus match {
          case OPENED => progress = 1.0f
          case _ =>
            animationStatus match {
              case OPENING =>
                progress = Math.min(1.0f, progress + 0.1f)
                if (progress >= 1) {
                  moveCollidedEntities()
                  animationStatus = OPENED
                }
              case CLOSING =>
                progress = Math.max(.0f, progress - 0.1f)
                if (progress <= 0) {
                  animationStatus = CLOSED;
                }
            }
        }
    }
  }

  def getAnimationStatus: AnimationStatus = animationStatus

  def getBoundingBox(state: IBlockState): AxisAlignedBB = {
    getBoundingBox(state.func_177229_b(BlockShulkerBox.FACING))
  }

  /**
   * With mul 1.0 getProgress returns progress, so a fully open box facing up gets its full-block
   * box changed by 0.5 along y only, since the other two facing components are 0.
   */
  def getBoundingBox(facing: EnumFacing): AxisAlignedBB = {
    Block.field_185505_j.func_72321_a(0.5F * getProgress(1.0F) * facing.func_82601_c(), 0.5F * getProgress(1.0F) * facing.func_96559_d(), 0.5F * getProgress(1.0F) * facing.func_82599_e())
  }

  /**
   * Works on the box of the opposite facing and passes that facing's offsets to
   * MiscUtils.contractAABB.
   */
  def getTopBoundingBox(facing: EnumFacing): AxisAlignedBB = {
    MiscUtils.contractAABB(getBoundingBox(facing.func_176734_d),
      facing.func_176734_d().func_82601_c(),
      facing.func_176734_d().func_96559_d(),
      facing.func_176734_d().func_82599_e())
  }

  /**
   * Entities in the box's way are pushed out along the facing, to the edge of the lid.
   */
  def moveCollidedEntities(): Unit = {
    val facing = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockShulkerBox.FACING)
    val box = getBoundingBox(facing).offset(field_174879_c)
    field_145850_b.getEntitiesWithinAABBExcludingEntity(null, box).asScala.foreach(entity => {
      val e = entity.func_174813_aQ
      // For a positive facing axis the push brings the entity's min edge to the box's max edge,
      // e.g. box maxX 10.5 and entity minX 10.2 give 0.3; for a negative axis the entity's max
      // goes to the box's min; a zero axis gives no push.
      def push(offset: Int, boxMin: Double, boxMax: Double, min: Double, max: Double) = offset match {
        case 1 => boxMax - min
        case -1 => boxMin - max
        case _ => 0.0D
      }
      moveEntity(entity,
        push(facing.func_82601_c, box.field_72340_a, box.field_72336_d, e.field_72340_a, e.field_72336_d),
        push(facing.func_96559_d, box.field_72338_b, box.field_72337_e, e.field_72338_b, e.field_72337_e),
        push(facing.func_82599_e, box.field_72339_c, box.field_72334_f, e.field_72339_c, e.field_72334_f))
    })
  }

  def moveEntity(entity: Entity, xIn: Double, yIn: Double, zIn: Double): Unit = {
    var x = xIn
    var y = yIn
    var z = zIn
    // When field_70145_X is set the box is offset directly, with no collision clipping.
    if (entity.field_70145_X) {
      entity.func_174826_a(entity.func_174813_aQ().func_72317_d(x, y, z))
      entity.func_174829_m()
    } else {
      val oldZ: Double = entity.field_70161_v
      // The web state is read and reset through reflection, on Entity, which declares the field
      val entityIsInWeb: Field = classOf[Entity].getDeclaredField("isInWeb")
      entityIsInWeb.setAccessible(true)
      if (entityIsInWeb.getBoolean(entity)) {
        entityIsInWeb.set(entity, false)
        // While in a web the move is scaled down and the entity's three motion fields are zeroed.
        x *= 0.25D
        y *= 0.05000000074505806D
        z *= 0.25D
        entity.field_70159_w = 0.0D
        entity.field_70181_x = 0.0D
        entity.field_70179_y = 0.0D
      }
      val oldX: Double = x
      val oldY: Double = y
      val collisionBoxes: util.List[AxisAlignedBB] = field_145850_b.func_184144_a(entity, entity.func_174813_aQ().func_72321_a(x, y, z))
      val boxBefore: AxisAlignedBB = entity.func_174813_aQ
      var i: Int = 0
      // Each nonzero axis is clipped against every collision box in turn, so the final offset is
      // the smallest allowed by all of them.
      while (i < collisionBoxes.size){
        if (x != 0.0D) x = collisionBoxes.get(i).func_72316_a(entity.func_174813_aQ(), x)
        if (y != 0.0D) y = collisionBoxes.get(i).func_72323_b(entity.func_174813_aQ(), y)
        if (z != 0.0D) z = collisionBoxes.get(i).func_72322_c(entity.func_174813_aQ(), z)
        i += 1
      }
      entity.func_174826_a(entity.func_174813_aQ().func_72317_d(x, y, z))
      entity.func_174829_m()
      val flag: Boolean = entity.field_70122_E || (oldX != y && oldX < 0.0D)
      if (entity.field_70138_W > 0.0F && flag && (oldZ != x || oldY != z)) {
        entity.func_174826_a(boxBefore)
        y = entity.field_70138_W
        val stepCollisionBoxes: util.List[AxisAlignedBB] = this.field_145850_b.func_184144_a(entity, entity.func_174813_aQ().func_72321_a(oldZ, y, oldY))
        var j: Int = 0
        while (j < stepCollisionBoxes.size()) {
          j += 1
        }
      }
    }
  }


  override def func_70302_i_() = items.length

  override def func_70297_j_() = 64

  /**
   * Only event id 1 is handled; t of 2 or more updates openCount but keeps the current animation
   * status.
   */
  override def func_145842_c(id: Int, t: Int): Boolean = {
    if (id == 1) {
      openCount = t
      if (t == 0) animationStatus = CLOSING
      if (t == 1) animationStatus = OPENING
      true
    } else false
  }

  override def func_174889_b(player: EntityPlayer): Unit = {
    if (!player.func_175149_v) {
      // Negative counts are lifted to 0 before adding, so the first opener always sends 1 and
      // plays the open sound; a second opener sends 2 and plays none.
      openCount = Math.max(openCount, 0) + 1
      field_145850_b.func_175641_c(field_174879_c, func_145838_q(), 1, openCount)
      if (openCount == 1) field_145850_b.func_184133_a(player, field_174879_c, ShulkerBoxRegistry.soundEventOpen, SoundCategory.BLOCKS, 0.5f, field_145850_b.field_73012_v.nextFloat() * .1f + .9f)
    }
  }

  override def func_174886_c(player: EntityPlayer): Unit = {
    if (!player.func_175149_v) {
      openCount -= 1
      field_145850_b.func_175641_c(field_174879_c, func_145838_q(), 1, openCount)
      // The close sound plays once the count drops to 0 or below, i.e. when the last viewer
      // leaves.
      if (openCount <= 0) field_145850_b.func_184133_a(player, field_174879_c, ShulkerBoxRegistry.soundEventClose, SoundCategory.BLOCKS, 0.5f, field_145850_b.field_73012_v.nextFloat() * .1f + .9f)
    }
  }

  override def func_174876_a(inventory: InventoryPlayer, player: EntityPlayer): Container = createContainer(inventory, player)
  def createContainer(inventory: InventoryPlayer, player: EntityPlayer): ContainerShulkerBox = new ContainerShulkerBox(inventory, this, player)
  override def func_174875_k(): String = "backport:shulker_box"
  override def func_70005_c_(): String = if (func_145818_k_()) customName else "container.shulkerBox"

  override def func_145839_a(nbt: NBTTagCompound): Unit = {
    super.func_145839_a(nbt)
    loadFromNbt(nbt)
  }

  override def func_189515_b(nbt: NBTTagCompound): NBTTagCompound = {
    super.func_189515_b(nbt)
    saveToNbt(nbt)
  }

  def loadFromNbt(nbt: NBTTagCompound): Unit = {
    // The slots are reset first so contents from an earlier load never survive a tag without an
    // item list (tag type 9) or one that func_184283_b accepts.
    items = Array.fill[ItemStack](27)(null)
    if (!func_184283_b(nbt) && nbt.func_150297_b("Items", 9)) items = ItemStackUtils.loadAllItems(nbt, items)
    // Type 8 is the NBT string tag; a missing name leaves customName unchanged.
    if (nbt.func_150297_b("CustomName", 8)) customName = nbt.func_74779_i("CustomName")
  }

  def saveToNbt(nbt: NBTTagCompound): NBTTagCompound = {
    if (!func_184282_c(nbt)) ItemStackUtils.saveAllItems(nbt, items, false)
    if (func_145818_k_()) nbt.func_74778_a("CustomName", customName)
    // A Lock key already in the tag is kept rather than overwritten.
    if (!nbt.func_74764_b("Lock") && func_174893_q_()) func_174891_i.func_180157_a(nbt)
    nbt
  }

  def getItems: Array[ItemStack] = this.items

  def isEmpty: Boolean = items.forall(s => ItemStackUtils.isStackEmpty(s))

  /**
   * Produces 0 to 26, so every slot is reachable from every side.
   */
  override def func_180463_a(side: EnumFacing): Array[Int] = Array.fill(27)(0).zipWithIndex.map(_._2)
  /**
   * Shulker box items are refused for insertion and extraction, so boxes cannot be nested through
   * automation.
   */
  override def func_180462_a(id: Int, stack: ItemStack, dir: EnumFacing): Boolean = !stack.func_77973_b.isInstanceOf[ItemShulkerBox]
  override def func_180461_b(id: Int, stack: ItemStack, dir: EnumFacing): Boolean = !stack.func_77973_b.isInstanceOf[ItemShulkerBox]

  /**
   * Marks the box as cleared and drops all contents by replacing the slot array.
   */
  override def func_174888_l(): Unit = {
    hasBeenCleared = true
    func_184281_d(null)
    items = Array.fill[ItemStack](27)(null)
  }

  def isCleared: Boolean = hasBeenCleared

  /**
   * For example, progressOld 0.3, progress 0.4 and mul 0.5 give 0.35.
   */
  def getProgress(mul: Float): Float = progressOld + (progress - progressOld) * mul

  def getColor: EnumDyeColor = {
    if (color == null) color = BlockShulkerBox.getColorFromBlock(func_145838_q())
    color
  }

  override def func_189518_D_(): SPacketUpdateTileEntity = new SPacketUpdateTileEntity(this.field_174879_c, 10, this.func_189517_E_)

  def isDestroyedByCreativePlayer: Boolean = destroyedByCreativePlayer
  def setDestroyedByCreativePlayer(b: Boolean): Unit = destroyedByCreativePlayer = b

  /**
   * Drops in every case except a creative-player break of an empty, unnamed box whose
   * field_184284_m is null.
   */
  def shouldDrop: Boolean = !isDestroyedByCreativePlayer || !isEmpty || func_145818_k_() || this.field_184284_m != null
  override def createUnSidedHandler() = new SidedInvWrapper(this, EnumFacing.UP)
  override def func_184281_d(player: EntityPlayer): Unit = super.func_184281_d(player)
  def setCustomName(name: String): Unit = customName = name

  def func_145818_k_(): Boolean = customName != null && !customName.isEmpty
  override def func_70301_a(index: Int): ItemStack = {
    func_184281_d(null)
    getItems(index)
  }

  /**
   * Arrays.asList is backed by items, so the split writes straight into the slot; the box is
   * marked dirty only when something was taken.
   */
  override def func_70298_a(index: Int, count: Int): ItemStack = {
    func_184281_d(null)
    val stack = ItemStackUtils.getAndSplit(util.Arrays.asList(items: _*), index, count)
    if (!ItemStackUtils.isStackEmpty(stack)) this.func_70296_d()
    stack
  }

  override def func_70304_b(index: Int): ItemStack = {
    func_184281_d(null)
    ItemStackUtils.getAndRemove(util.Arrays.asList(items: _*), index)
  }

  /**
   * The slot array is rebuilt around index, e.g. index 3 keeps slots 0 to 2, puts stack at 3 and
   * keeps 4 to 26.
   */
  override def func_70299_a(index: Int, @Nullable stack: ItemStack) = {
    func_184281_d(null)
    items = (items.slice(0, index) :+ stack) ++ items.slice(index + 1, items.length)
    // The stored reference is the same stack, so capping it at 64 after insertion also caps the
    // slot contents.
    if (stack != null && stack.field_77994_a > func_70297_j_) stack.field_77994_a = func_70297_j_
    this.func_70296_d
  }

  /**
   * False once another tile entity occupies this position; otherwise func_70092_e measured to the
   * block centre must be at most 64.
   */
  override def func_70300_a(player: EntityPlayer) =
    if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) false
    else player.func_70092_e(this.field_174879_c.func_177958_n + 0.5D, this.field_174879_c.func_177956_o + 0.5D, this.field_174879_c.func_177952_p + 0.5D) <= 64.0D

  override def func_94041_b(index: Int, stack: ItemStack): Boolean = !stack.func_77973_b.isInstanceOf[ItemShulkerBox]

  override def func_174887_a_(id: Int) = 0
  override def func_174885_b(id: Int, `type`: Int): Unit = {}
  override def func_174890_g() = 0
}

object TileEntityShulkerBox {
  /**
   * CLOSED and OPENED pin progress at 0 and 1; OPENING and CLOSING move it each update.
   */
  trait AnimationStatus
  case object CLOSED extends AnimationStatus
  case object OPENED extends AnimationStatus
  case object OPENING extends AnimationStatus
  case object CLOSING extends AnimationStatus

  /**
   * Lets the data fixer walk the Items list of stored shulkerbox tile entities so the item stacks
   * inside are fixed too.
   */
  def registerFixesShulkerBox(df: DataFixer): Unit = {
    df.func_188258_a(FixTypes.BLOCK_ENTITY, new ItemStackDataLists("shulkerbox", "Items"))
  }
}
