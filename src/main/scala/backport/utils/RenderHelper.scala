/*
 * Maps blocks and items, per metadata value, to inventory model locations on the client; block
 * calls convert the block to its item and delegate to the item methods.
 */
package backport.utils

import net.minecraft.block.Block
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.block.model.ModelResourceLocation
import net.minecraft.item.Item

trait RenderHelper {
  /**
   * Implementors register all their models here.
   */
  def init()
  def registerBlockRenderer(in:Block, meta:Int = 0) = this.registerItemRenderer(Item.func_150898_a(in), meta)
  /**
   * The location reuses the item's registry name, so each metadata value shares one model unless
   * registered again.
   */
  def registerItemRenderer(in:Item, meta:Int = 0) = Minecraft.func_71410_x.func_175599_af.func_175037_a.func_178086_a(in, meta, new ModelResourceLocation(in.getRegistryName, "inventory"))
  /**
   * The variant string names the model, so different metadata values can point at different
   * models.
   */
  def registerVariantBlock(in:Block, meta:Int, variant:String) = this.registerVariantItem(Item.func_150898_a(in), meta, variant)
  /**
   * Variant models resolve in the "backport" namespace with the "inventory" variant.
   */
  def registerVariantItem(in:Item, meta:Int, variant:String) = Minecraft.func_71410_x.func_175599_af.func_175037_a.func_178086_a(in, meta, new ModelResourceLocation("backport:"+variant,"inventory"))
}
