// Stand-in for Minecraft 1.10.2.
package net.minecraft.client.renderer.block.model

import net.minecraft.item.Item
import net.minecraft.util.ResourceLocation

import scala.collection.mutable.ArrayBuffer

/**
 * registerItemVariants here pools all names in one list and ignores the item.
 */
class ModelResourceLocation(location: ResourceLocation, val getVariant: String) extends ResourceLocation(location.func_110624_b, location.func_110623_a) {
  def this(location: String, variant: String) = this(new ResourceLocation(location), variant)
  override def toString: String = super.toString + "#" + getVariant
}

object ModelBakery {
  val variants = ArrayBuffer[ResourceLocation]()
  def registerItemVariants(item: Item, names: ResourceLocation*): Unit = variants ++= names
}
