package backport.shulkerboxes

import net.minecraft.client.model.{ModelBase, ModelRenderer}

/**
 * A box of two halves, in model units (16 to a block, y pointing down): the base below, the lid above it.
 */
class ModelShulkerBox extends ModelBase {
  textureWidth = 64
  textureHeight = 64
  val base = new ModelRenderer(this, 0, 28).addBox(-8.0F, -8.0F, -8.0F, 16, 8, 16)
  val lid = new ModelRenderer(this, 0, 0).addBox(-8.0F, -16.0F, -8.0F, 16, 12, 16)
  base.setRotationPoint(0.0F, 24.0F, 0.0F)

  /**
   * Fully open, the lid stands half a block higher and has turned three quarters round.
   */
  def render(progress: Float, scale: Float): Unit = {
    lid.setRotationPoint(0.0F, 24.0F - progress * 8.0F, 0.0F)
    lid.rotateAngleY = progress * 270.0F * Math.PI.toFloat / 180.0F
    base.render(scale)
    lid.render(scale)
  }
}
