// Stand-in for Forge.
package net.minecraftforge.fml.client.registry

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer
import net.minecraft.tileentity.TileEntity

import scala.collection.mutable

object ClientRegistry {
  val renderers = mutable.LinkedHashMap[Class[_], TileEntitySpecialRenderer[_]]()
  /**
   * Only records the pair; Forge also hands the renderer to the tile entity renderer dispatcher.
   */
  def bindTileEntitySpecialRenderer[T <: TileEntity](tileEntity: Class[T], renderer: TileEntitySpecialRenderer[_ >: T]): Unit = renderers(tileEntity) = renderer
}
