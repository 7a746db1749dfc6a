// Stand-in for Minecraft 1.10.2: draws nothing; keeps the texture bound last.
package net.minecraft.client.renderer.tileentity

import net.minecraft.tileentity.TileEntity
import net.minecraft.util.ResourceLocation

abstract class TileEntitySpecialRenderer[T <: TileEntity] {
  var boundTexture: ResourceLocation = _
  def bindTexture(location: ResourceLocation): Unit = boundTexture = location
  def renderTileEntityAt(tileEntity: T, x: Double, y: Double, z: Double, partialTicks: Float, destroyStage: Int): Unit
}
