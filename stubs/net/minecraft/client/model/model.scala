// Stand-in for Minecraft 1.10.2: model parts keep their pose; nothing is drawn.
package net.minecraft.client.model

/**
 * addBox here keeps no box and render draws nothing, unlike the game's ModelRenderer.
 */
class ModelBase {
  var textureWidth = 64
  var textureHeight = 32
}

class ModelRenderer(model: ModelBase, textureU: Int, textureV: Int) {
  var rotationPointX, rotationPointY, rotationPointZ = 0f
  var rotateAngleX, rotateAngleY, rotateAngleZ = 0f

  def addBox(x: Float, y: Float, z: Float, width: Int, height: Int, depth: Int): ModelRenderer = this
  def setRotationPoint(x: Float, y: Float, z: Float): Unit = {
    rotationPointX = x
    rotationPointY = y
    rotationPointZ = z
  }
  def render(scale: Float): Unit = {}
}
