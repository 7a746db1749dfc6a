// Stand-in for Minecraft 1.10.2: no drawing, so GL calls do nothing.
package net.minecraft.client.renderer

object GlStateManager {
  def pushMatrix(): Unit = {}
  def popMatrix(): Unit = {}
  def translate(x: Double, y: Double, z: Double): Unit = {}
  def rotate(angle: Float, x: Float, y: Float, z: Float): Unit = {}
}
