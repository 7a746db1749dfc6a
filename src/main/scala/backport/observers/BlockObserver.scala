/*
 * A directional redstone block that gives a two-tick pulse out of its back whenever startSignal is
 * called on it. startSignal schedules a tick two ticks ahead if the block is unpowered and no tick
 * is pending. updateTick then sets POWERED and schedules one more tick, which clears it again.
 * Each of these ticks notifies the block behind and that block's neighbours. Metadata packs the
 * facing index into bits 0-2 and POWERED into bit 3.
 */
package backport.observers

import java.util.Random

import backport.utils.MiscUtils
import net.minecraft.block.state.{BlockStateContainer, IBlockState}
import net.minecraft.block.BlockDirectional
import net.minecraft.block.material.Material
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.util.{EnumFacing, Mirror, ResourceLocation, Rotation}
import net.minecraft.world.{IBlockAccess, World}
import net.minecraft.block.properties.{IProperty, PropertyBool}
import net.minecraft.entity.EntityLivingBase
import net.minecraft.util.math.BlockPos

class BlockObserver() extends BlockDirectional(Material.ROCK) {
  setCreativeTab(CreativeTabs.REDSTONE)
  // Placed or unstated blocks start unpowered and facing SOUTH.
  setDefaultState(blockState.getBaseState.withProperty(BlockDirectional.FACING, EnumFacing.SOUTH).withProperty(BlockObserver.POWERED, false.asInstanceOf[java.lang.Boolean]))
  setHardness(3.0F)
  setResistance(5.8333335F)
  setHarvestLevel("pickaxe", 0)
  setRegistryName(new ResourceLocation("backport", "observer"))
  setUnlocalizedName("observer")


  override def withRotation(state: IBlockState, rot: Rotation): IBlockState = {
    state.withProperty(BlockDirectional.FACING, rot.rotate(state.getValue(BlockDirectional.FACING)))
  }

  override def withMirror(state: IBlockState, mirrorIn: Mirror): IBlockState = {
    state.withRotation(mirrorIn.toRotation(state.getValue(BlockDirectional.FACING)))
  }

  /**
   * This flips POWERED. Flag 2 sends the change to clients without the usual neighbour update, so
   * the block behind is notified explicitly afterwards. Only the false-to-true branch reschedules,
   * so each pulse takes exactly two tick callbacks.
   */
  override def updateTick(worldIn: World, pos: BlockPos, state: IBlockState, rand: Random) = {
    if (state.getValue(BlockObserver.POWERED).booleanValue) {
      worldIn.setBlockState(pos, state.withProperty(BlockObserver.POWERED, false.asInstanceOf[java.lang.Boolean]), 2)
    } else {
      worldIn.setBlockState(pos, state.withProperty(BlockObserver.POWERED, true.asInstanceOf[java.lang.Boolean]), 2)
      worldIn.scheduleUpdate(pos, this, 2)
    }
    updateNeighborsInFront(worldIn, pos, state)
  }

  /**
   * This does nothing while a pulse is powered or already pending, so repeated triggers within one
   * pulse are merged.
   */
  def startSignal(state: IBlockState, worldIn: World, pos: BlockPos) = {
    if (!state.getValue(BlockObserver.POWERED).booleanValue() && !worldIn.isUpdateScheduled(pos, this))
      worldIn.scheduleUpdate(pos, this, 2)
  }

  /**
   * The notified block is the one behind the face, at pos offset by the opposite of FACING. Its
   * neighbours are then notified except in direction FACING, which points back to this observer.
   */
  def updateNeighborsInFront(worldIn: World, pos: BlockPos, state: IBlockState) = {
    val enumfacing = state.getValue(BlockDirectional.FACING)
    val blockpos = pos.offset(enumfacing.getOpposite)
    worldIn.notifyBlockOfStateChange(blockpos, this)
    worldIn.notifyNeighborsOfStateExcept(blockpos, this, enumfacing)
  }

  override def canProvidePower(state: IBlockState): Boolean = true

  /**
   * Weak power simply mirrors strong power.
   */
  override def getWeakPower(blockState: IBlockState, blockAccess: IBlockAccess, pos: BlockPos, side: EnumFacing): Int = {
    blockState.getStrongPower(blockAccess, pos, side)
  }

  override def getStrongPower(blockState: IBlockState, blockAccess: IBlockAccess, pos: BlockPos, side: EnumFacing): Int = {
    // Full strength 15 goes only to the side argument equal to FACING, and only while POWERED.
    if (blockState.getValue(BlockObserver.POWERED).booleanValue() && blockState.getValue(BlockDirectional.FACING) == side)
      15
    else
      0
  }

  /**
   * If the block is added already powered, updateTick switches it off at once. startSignal still
   * sees the old powered state, so it schedules nothing.
   */
  override def onBlockAdded(worldIn: World, pos: BlockPos, state: IBlockState): Unit = {
    if (!worldIn.isRemote) {
      if (state.getValue(BlockObserver.POWERED).booleanValue()) {
        updateTick(worldIn, pos, state, worldIn.rand)
      }
      startSignal(state, worldIn, pos)
    }
  }

  override def breakBlock(worldIn: World, pos: BlockPos, state: IBlockState): Unit = {
   // A pending tick while powered means a pulse is still being sent. Neighbours get one last
   // notification with an unpowered state.
   if (state.getValue(BlockObserver.POWERED).booleanValue() && worldIn.isUpdateScheduled(pos, this))
      updateNeighborsInFront(worldIn, pos, state.withProperty(BlockObserver.POWERED, false.asInstanceOf[java.lang.Boolean]))
  }

  override def getStateForPlacement(worldIn: World, pos: BlockPos, facing: EnumFacing, hitX: Float, hitY: Float, hitZ: Float, meta: Int, placer: EntityLivingBase): IBlockState = {
    // The facing is the reverse of what the helper returns for this placer.
    this.getDefaultState.withProperty(BlockDirectional.FACING, MiscUtils.getPlacementFacingFromEntity(pos, placer).getOpposite)
  }

  override def createBlockState() = {
    new BlockStateContainer(this, Array[IProperty[_]](BlockDirectional.FACING, BlockObserver.POWERED):_*)
  }

  override def getMetaFromState(state: IBlockState): Int = {
    var i = 0
    // Example: facing SOUTH (index 3) and powered gives 3 | 8 = 11.
    i = i | state.getValue(BlockDirectional.FACING).getIndex
    if (state.getValue(BlockObserver.POWERED).booleanValue())
      i = i | 8
    i
  }

  override def getStateFromMeta(meta: Int) = {
    // With meta 11, 11 & 7 = 3 gives SOUTH. Bit 3 is masked off here, and POWERED keeps the
    // default.
    this.getDefaultState.withProperty(BlockDirectional.FACING, EnumFacing.getFront(meta & 7))
  }
}

object BlockObserver {
  final val POWERED = PropertyBool.create("powered")
}
