// Stand-in for Minecraft 1.10.2: the client keeps the item models registered with it.
package net.minecraft.client

import net.minecraft.client.renderer.block.model.ModelResourceLocation
import net.minecraft.item.Item

import scala.collection.mutable.ArrayBuffer

/**
 * The mesher here only appends each registration to a list, and nothing is baked or drawn.
 */
class Minecraft {
  private val renderItem = new RenderItem
  def func_175599_af(): RenderItem = renderItem
}

object Minecraft {
  private val instance = new Minecraft
  def func_71410_x(): Minecraft = instance
}

class RenderItem {
  private val mesher = new ItemModelMesher
  def func_175037_a(): ItemModelMesher = mesher
}

class ItemModelMesher {
  val models = ArrayBuffer[(Item, Int, ModelResourceLocation)]()
  def func_178086_a(item: Item, meta: Int, model: ModelResourceLocation): Unit = models += ((item, meta, model))
}
