/*
 * Draws a shulker box tile with ModelShulkerBox. It reads the facing from the world's block state,
 * binds the texture for the tile's color, turns the model about the block's centre to that facing,
 * and renders the lid at the tile's progress for this partial tick. The push and pop around the
 * transforms keep them from leaking into whatever is drawn next.
 */
package backport.shulkerboxes

import net.minecraft.client.renderer.GlStateManager
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer
import net.minecraft.util.{EnumFacing, ResourceLocation}

class TileEntityShulkerBoxRenderer(val model: ModelShulkerBox) extends TileEntitySpecialRenderer[TileEntityShulkerBox] {
  override def renderTileEntityAt(te: TileEntityShulkerBox, x: Double, y: Double, z: Double, partialTicks: Float, destroyStage: Int): Unit = {
    val state = te.field_145850_b.func_180495_p(te.field_174879_c)
    // If the block at the tile's position is no longer a shulker box, the box is drawn facing UP
    // rather than reading a property that state lacks.
    val facing = if (state.func_177230_c.isInstanceOf[BlockShulkerBox]) state.func_177229_b(BlockShulkerBox.FACING) else EnumFacing.UP
    bindTexture(new ResourceLocation("backport", "textures/entity/shulker/shulker_" + te.getColor.func_176610_l + ".png"))
    GlStateManager.pushMatrix()
    GlStateManager.translate(x + 0.5, y + 0.5, z + 0.5)
    // The model's lid points up: turn it to the facing about the block's centre.
    facing match {
      case EnumFacing.DOWN => GlStateManager.rotate(180.0F, 1.0F, 0.0F, 0.0F)
      case EnumFacing.NORTH => GlStateManager.rotate(-90.0F, 1.0F, 0.0F, 0.0F)
      case EnumFacing.SOUTH => GlStateManager.rotate(90.0F, 1.0F, 0.0F, 0.0F)
      case EnumFacing.WEST => GlStateManager.rotate(90.0F, 0.0F, 0.0F, 1.0F)
      case EnumFacing.EAST => GlStateManager.rotate(-90.0F, 0.0F, 0.0F, 1.0F)
      case EnumFacing.UP =>
    }
    // Model units point down: flip them upright, with the base's bottom on the block's bottom.
    GlStateManager.translate(0.0, 1.0, 0.0)
    GlStateManager.rotate(180.0F, 1.0F, 0.0F, 0.0F)
    // A scale of 0.0625 is 1/16, so the model's 16 units span exactly one block.
    model.render(te.getProgress(partialTicks), 0.0625F)
    GlStateManager.popMatrix()
  }
}
