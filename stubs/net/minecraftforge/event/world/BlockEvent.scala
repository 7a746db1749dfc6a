// Stand-in for Forge.
package net.minecraftforge.event.world

import java.util.EnumSet

import net.minecraft.block.state.IBlockState
import net.minecraft.util.EnumFacing
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.fml.common.eventhandler.Event

class BlockEvent(world: World, pos: BlockPos, state: IBlockState) extends Event {
  def getWorld: World = world
  def getPos: BlockPos = pos
  def getState: IBlockState = state
}

object BlockEvent {
  /** The block at pos changed and is about to tell its neighbours on these sides. */
  class NeighborNotifyEvent(world: World, pos: BlockPos, state: IBlockState, sides: EnumSet[EnumFacing]) extends BlockEvent(world, pos, state) {
    def getNotifiedSides: EnumSet[EnumFacing] = sides
  }
}
