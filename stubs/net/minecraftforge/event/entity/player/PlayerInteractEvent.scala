// Stand-in for Forge.
package net.minecraftforge.event.entity.player

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.util.EnumFacing
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.fml.common.eventhandler.Event

object PlayerInteractEvent {
  /** A player's left click on a face of a block. */
  class LeftClickBlock(player: EntityPlayer, pos: BlockPos, face: EnumFacing) extends Event {
    def getWorld: World = player.field_70170_p
    def getPos: BlockPos = pos
    def getFace: EnumFacing = face
  }
}
