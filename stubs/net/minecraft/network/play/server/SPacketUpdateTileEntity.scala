// Stand-in for Minecraft 1.10.2.
package net.minecraft.network.play.server

import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.math.BlockPos

/**
 * This stub packet keeps and sends nothing, unlike Minecraft's.
 */
class SPacketUpdateTileEntity(pos: BlockPos, tileEntityType: Int, nbt: NBTTagCompound)
