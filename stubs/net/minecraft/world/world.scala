// Stand-in for Minecraft 1.10.2: a world of block states, tile entities, entities,
// scheduled ticks, game rules, weather and saved data, with no chunks, light, drawing or disk.
package net.minecraft.world

import java.util.{EnumSet, Random}

import net.minecraft.block.{Block, BlockContainer}
import net.minecraft.block.state.IBlockState
import net.minecraft.entity.Entity
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.init.Blocks
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.math.{AxisAlignedBB, BlockPos}
import net.minecraft.util.{EnumFacing, ITickable, SoundCategory, SoundEvent}
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.world.BlockEvent.NeighborNotifyEvent
import net.minecraftforge.fml.common.gameevent.TickEvent.WorldTickEvent

import scala.collection.JavaConverters._
import scala.collection.mutable

trait IBlockAccess {
  def func_180495_p(pos: BlockPos): IBlockState
  def func_175625_s(pos: BlockPos): TileEntity
}

class World(val field_72995_K: Boolean = false) extends IBlockAccess {
  val rand = new Random
  val loadedEntityList = mutable.ArrayBuffer[Entity]()
  val sounds = mutable.ArrayBuffer[SoundEvent]()
  private val states = mutable.Map[BlockPos, IBlockState]()
  private val tileEntities = mutable.LinkedHashMap[BlockPos, TileEntity]()
  private val scheduled = mutable.ArrayBuffer[(BlockPos, Block, Long)]()
  private val gameRules = new GameRules
  private val worldInfo = new WorldInfo
  private val storage = new MapStorage
  private var time = 0L

  def isRemote: Boolean = field_72995_K
  def field_73012_v: Random = rand
  def func_82736_K(): GameRules = gameRules
  def func_72912_H(): WorldInfo = worldInfo
  def getPerWorldStorage: MapStorage = storage
  /**
   * Always true here, as this world has no chunks; Minecraft checks that the chunks in the area
   * are loaded.
   */
  def func_175707_a(from: BlockPos, to: BlockPos): Boolean = true

  def func_180495_p(pos: BlockPos): IBlockState = states.getOrElse(pos, Blocks.field_150350_a.func_176223_P)
  def getBlockState(pos: BlockPos): IBlockState = func_180495_p(pos)
  def func_175623_d(pos: BlockPos): Boolean = func_180495_p(pos).getBlock == Blocks.field_150350_a
  def func_175625_s(pos: BlockPos): TileEntity = tileEntities.get(pos).orNull
  def setTileEntity(pos: BlockPos, tileEntity: TileEntity): Unit = {
    tileEntity.field_145850_b = this
    tileEntity.field_174879_c = pos
    tileEntities(pos) = tileEntity
  }

  /** Flag 1 notifies the neighbours. A new block gets onBlockAdded, then its tile entity. */
  def func_180501_a(pos: BlockPos, state: IBlockState, flags: Int): Boolean = {
    val old = func_180495_p(pos)
    if (old == state) return false
    states(pos) = state
    if (old.getBlock != state.getBlock) {
      old.getBlock.breakBlock(this, pos, old)
      tileEntities.remove(pos)
      state.getBlock.func_176213_c(this, pos, state)
      state.getBlock match {
        case container: BlockContainer => setTileEntity(pos, container.createNewTileEntity(this, container.func_176201_c(state)))
        case _ =>
      }
    }
    // Only flag 1 has an effect here; Minecraft also uses flag 2 to send the change to clients.
    if ((flags & 1) != 0) notifyNeighborsOfStateExcept(pos, state.getBlock, null)
    true
  }
  def setBlockState(pos: BlockPos, state: IBlockState, flags: Int): Boolean = func_180501_a(pos, state, flags)
  def func_175656_a(pos: BlockPos, state: IBlockState): Boolean = func_180501_a(pos, state, 3)
  def func_175698_g(pos: BlockPos): Boolean = func_175656_a(pos, Blocks.field_150350_a.func_176223_P)

  def notifyBlockOfStateChange(pos: BlockPos, changed: Block): Unit = {
    val state = func_180495_p(pos)
    state.getBlock.func_189540_a(state, this, pos, changed)
  }
  /** Forge's NeighborNotifyEvent for the sides told, then each of those neighbours. */
  def notifyNeighborsOfStateExcept(pos: BlockPos, changed: Block, skip: EnumFacing): Unit = {
    val sides = EnumSet.allOf(classOf[EnumFacing])
    if (skip != null) sides.remove(skip)
    MinecraftForge.EVENT_BUS.post(new NeighborNotifyEvent(this, pos, func_180495_p(pos), sides))
    sides.asScala.foreach(side => notifyBlockOfStateChange(pos.offset(side), changed))
  }

  def scheduleUpdate(pos: BlockPos, block: Block, delay: Int): Unit = if (!isUpdateScheduled(pos, block)) scheduled += ((pos, block, time + delay))
  def func_175684_a(pos: BlockPos, block: Block, delay: Int): Unit = scheduleUpdate(pos, block, delay)
  def isUpdateScheduled(pos: BlockPos, block: Block): Boolean = scheduled.exists(s => s._1 == pos && s._2 == block)
  def func_175641_c(pos: BlockPos, block: Block, id: Int, param: Int): Unit = {
    val state = func_180495_p(pos)
    if (state.getBlock == block) block.eventReceived(state, this, pos, id, param)
  }
  /**
   * The sound is only added to the sounds list, so callers can check what was played; Minecraft
   * plays it for nearby players.
   */
  def func_184133_a(player: EntityPlayer, pos: BlockPos, sound: SoundEvent, category: SoundCategory, volume: Float, pitch: Float): Unit = sounds += sound

  /**
   * Always added and true here; Minecraft checks the chunk and lets Forge cancel the spawn.
   */
  def func_72838_d(entity: Entity): Boolean = {
    loadedEntityList += entity
    true
  }
  def getEntitiesWithinAABBExcludingEntity(except: Entity, box: AxisAlignedBB): java.util.List[Entity] =
    loadedEntityList.filter(e => e != except && e.func_174813_aQ.intersectsWith(box)).asJava
  /** The boxes of the solid blocks that meet the box. */
  def func_184144_a(entity: Entity, box: AxisAlignedBB): java.util.List[AxisAlignedBB] = (for {
    x <- math.floor(box.field_72340_a).toInt to math.floor(box.field_72336_d).toInt
    y <- math.floor(box.field_72338_b).toInt to math.floor(box.field_72337_e).toInt
    z <- math.floor(box.field_72339_c).toInt to math.floor(box.field_72334_f).toInt
    pos = BlockPos(x, y, z)
    state = func_180495_p(pos) if state.func_185904_a.isSolid
    blockBox = state.getBlock.getBoundingBox(state, this, pos).offset(pos) if blockBox.intersectsWith(box)
  } yield blockBox).asJava

  /** One game tick: due block updates, ticking tile entities, entities, then Forge's world tick event. */
  def tick(): Unit = {
    time += 1
    val due = scheduled.filter(_._3 <= time)
    scheduled --= due
    for ((pos, block, _) <- due; state = func_180495_p(pos) if state.getBlock == block) block.func_180650_b(this, pos, state, rand)
    tileEntities.values.toList.foreach {
      case ticking: ITickable => ticking.func_73660_a()
      case _ =>
    }
    loadedEntityList.toList.foreach(_.func_70071_h_())
    loadedEntityList --= loadedEntityList.filter(_.isDead)
    MinecraftForge.EVENT_BUS.post(new WorldTickEvent(this))
  }
}

/**
 * Starts with no rules, so any rule that was never set reads as false; Minecraft's GameRules start
 * with defaults such as doTileDrops set to true.
 */
class GameRules {
  private val rules = mutable.Map[String, String]()
  def func_82764_b(name: String, value: String): Unit = rules(name) = value
  def func_82766_b(name: String): Boolean = rules.get(name).contains("true")
  def func_82765_e(name: String): Boolean = rules.contains(name)
}

class WorldInfo {
  private var raining = false
  private var rainTime = 0
  def func_76059_o(): Boolean = raining
  def func_76084_b(isRaining: Boolean): Unit = raining = isRaining
  def func_76080_g(time: Int): Unit = rainTime = time
}

abstract class WorldSavedData(val mapName: String) {
  var dirty = false
  def func_76184_a(nbt: NBTTagCompound): Unit
  def func_189551_b(nbt: NBTTagCompound): NBTTagCompound
  def func_76185_a(): Unit = dirty = true
}

class MapStorage {
  private val data = mutable.Map[String, WorldSavedData]()
  /**
   * Looks only at data stored in memory and ignores the class; Minecraft also loads the data from
   * the world's files.
   */
  def func_75742_a(dataClass: Class[_ <: WorldSavedData], name: String): WorldSavedData = data.get(name).orNull
  def func_75745_a(name: String, saved: WorldSavedData): Unit = data(name) = saved
}

class LockCode(val getLock: String) {
  def isEmpty: Boolean = getLock.isEmpty
  def func_180157_a(nbt: NBTTagCompound): Unit = nbt.func_74778_a("Lock", getLock)
}

object LockCode {
  val EMPTY_CODE = new LockCode("")
  def fromNBT(nbt: NBTTagCompound): LockCode = if (nbt.func_150297_b("Lock", 8)) new LockCode(nbt.func_74779_i("Lock")) else EMPTY_CODE
}
