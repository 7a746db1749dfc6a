/*
 * Registers client rendering for shulker boxes: a block renderer for each dye color's block, one
 * tile-entity renderer with its model, and the shell item's renderer.
 */
package backport.shulkerboxes

import backport.utils.RenderHelper
import net.minecraft.item.EnumDyeColor
import net.minecraftforge.fml.client.registry.ClientRegistry

object ShulkerBoxRendering extends RenderHelper {
  override def init(){
    EnumDyeColor.values.foreach(e => this.registerBlockRenderer(BlockShulkerBox.getBlockByColor(e)))
    ClientRegistry.bindTileEntitySpecialRenderer(classOf[TileEntityShulkerBox], new TileEntityShulkerBoxRenderer(new ModelShulkerBox))
    this.registerItemRenderer(ShulkerBoxRegistry.shulkerShell)
  }
}
