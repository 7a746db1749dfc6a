// Stand-in for Minecraft 1.10.2: the block members the mod calls or overrides.
// Where the mod uses both names of one member, the runtime name (func_...) forwards to the other one.
package net.minecraft.block

import java.util.Random

import net.minecraft.block.material.Material
import net.minecraft.block.properties.PropertyEnum
import net.minecraft.block.state.{BlockStateContainer, IBlockState}
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.item.EntityItem
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.{EnumDyeColor, Item, ItemBlock, ItemStack}
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.math.{AxisAlignedBB, BlockPos}
import net.minecraft.util.{EnumFacing, EnumHand, Mirror, ResourceLocation, Rotation}
import net.minecraft.world.{IBlockAccess, World}
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry

import scala.collection.mutable

/**
 * Block here keeps only its material, unlocalized name, state container and default state. The
 * setters for creative tab, hardness, resistance and sound ignore their argument and just return
 * the block, where the game's Block stores each value.
 */
class Block(val material: Material) extends IForgeRegistryEntry[Block] {
  private var unlocalizedName = ""
  val field_176227_L: BlockStateContainer = func_180661_e()
  private var defaultState = field_176227_L.getBaseState

  def blockState: BlockStateContainer = field_176227_L
  def func_180661_e(): BlockStateContainer = createBlockState()
  def createBlockState(): BlockStateContainer = new BlockStateContainer(this)

  def setCreativeTab(tab: CreativeTabs): Block = this
  def func_149647_a(tab: CreativeTabs): Block = setCreativeTab(tab)
  def setHardness(hardness: Float): Block = this
  def func_149711_c(hardness: Float): Block = setHardness(hardness)
  def setResistance(resistance: Float): Block = this
  def func_149752_b(resistance: Float): Block = setResistance(resistance)
  def func_149672_a(sound: SoundType): Block = this
  /**
   * Does nothing in this stub; Forge's Block records the tool and level for each state.
   */
  def setHarvestLevel(tool: String, level: Int): Unit = {}
  def setUnlocalizedName(name: String): Block = { unlocalizedName = name; this }
  def func_149663_c(name: String): Block = setUnlocalizedName(name)
  def func_149739_a(): String = "tile." + unlocalizedName

  def setDefaultState(state: IBlockState): Unit = defaultState = state
  def func_180632_j(state: IBlockState): Unit = setDefaultState(state)
  def getDefaultState: IBlockState = defaultState
  def func_176223_P(): IBlockState = getDefaultState
  def getMetaFromState(state: IBlockState): Int = 0
  def func_176201_c(state: IBlockState): Int = getMetaFromState(state)
  def getStateFromMeta(meta: Int): IBlockState = getDefaultState
  def func_176203_a(meta: Int): IBlockState = getStateFromMeta(meta)
  def getStateForPlacement(world: World, pos: BlockPos, facing: EnumFacing, hitX: Float, hitY: Float, hitZ: Float, meta: Int, placer: EntityLivingBase): IBlockState = func_176203_a(meta)
  def func_180642_a(world: World, pos: BlockPos, facing: EnumFacing, hitX: Float, hitY: Float, hitZ: Float, meta: Int, placer: EntityLivingBase): IBlockState =
    getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer)
  def withRotation(state: IBlockState, rotation: Rotation): IBlockState = state
  def withMirror(state: IBlockState, mirror: Mirror): IBlockState = state

  def onBlockAdded(world: World, pos: BlockPos, state: IBlockState): Unit = {}
  def func_176213_c(world: World, pos: BlockPos, state: IBlockState): Unit = onBlockAdded(world, pos, state)
  def updateTick(world: World, pos: BlockPos, state: IBlockState, rand: Random): Unit = {}
  def func_180650_b(world: World, pos: BlockPos, state: IBlockState, rand: Random): Unit = updateTick(world, pos, state, rand)
  def func_189540_a(state: IBlockState, world: World, pos: BlockPos, neighbor: Block): Unit = {}
  def func_149738_a(world: World): Int = 10
  def breakBlock(world: World, pos: BlockPos, state: IBlockState): Unit = {}
  def onBlockPlacedBy(world: World, pos: BlockPos, state: IBlockState, placer: EntityLivingBase, stack: ItemStack): Unit = {}
  def onBlockHarvested(world: World, pos: BlockPos, state: IBlockState, player: EntityPlayer): Unit = {}
  def onBlockActivated(world: World, pos: BlockPos, state: IBlockState, player: EntityPlayer, hand: EnumHand, heldItem: ItemStack, side: EnumFacing, hitX: Float, hitY: Float, hitZ: Float): Boolean = false
  def eventReceived(state: IBlockState, world: World, pos: BlockPos, id: Int, param: Int): Boolean = false
  def getBoundingBox(state: IBlockState, world: IBlockAccess, pos: BlockPos): AxisAlignedBB = Block.field_185505_j

  def canProvidePower(state: IBlockState): Boolean = false
  def getWeakPower(state: IBlockState, world: IBlockAccess, pos: BlockPos, side: EnumFacing): Int = 0
  def getStrongPower(state: IBlockState, world: IBlockAccess, pos: BlockPos, side: EnumFacing): Int = 0
}

object Block {
  val REGISTRY = mutable.LinkedHashMap[ResourceLocation, Block]()
  val field_185505_j = AxisAlignedBB(0, 0, 0, 1, 1, 1)
  def func_149634_a(item: Item): Block = item match {
    case itemBlock: ItemBlock => itemBlock.block
    case _ => null
  }
  /**
   * Drops the stack at the block's exact centre, with no side or game rule check. The game adds a
   * random offset inside the block and drops nothing on the client or when tile drops are off.
   */
  def spawnAsEntity(world: World, pos: BlockPos, stack: ItemStack): Unit =
    world.func_72838_d(new EntityItem(world, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5, stack))
}

/** A block with a tile entity: the world makes one where it is set, and block events go to it. */
abstract class BlockContainer(material: Material) extends Block(material) {
  def createNewTileEntity(world: World, meta: Int): TileEntity
  override def eventReceived(state: IBlockState, world: World, pos: BlockPos, id: Int, param: Int): Boolean = {
    val tileEntity = world.func_175625_s(pos)
    tileEntity != null && tileEntity.func_145842_c(id, param)
  }
}

class BlockColored(material: Material) extends Block(material) {
  override def createBlockState() = new BlockStateContainer(this, BlockColored.COLOR)
  override def getMetaFromState(state: IBlockState): Int = state.getValue(BlockColored.COLOR).func_176765_a
  override def getStateFromMeta(meta: Int): IBlockState = getDefaultState.withProperty(BlockColored.COLOR, EnumDyeColor.values()(meta & 15))
}

object BlockColored {
  val COLOR = new PropertyEnum[EnumDyeColor]("color", EnumDyeColor.values)
}

abstract class BlockHorizontal(material: Material) extends Block(material)

object BlockHorizontal {
  val field_185512_D = new PropertyEnum[EnumFacing]("facing", Seq(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST))
}

abstract class BlockDirectional(material: Material) extends Block(material)

object BlockDirectional {
  val FACING = new PropertyEnum[EnumFacing]("facing", EnumFacing.values)
}

object BlockFalling {
  /** Set while the world generates: falling blocks then land at once instead of falling as entities. */
  var field_149832_M = false
}

class SoundType

object SoundType {
  val field_185855_h = new SoundType
}
