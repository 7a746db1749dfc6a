// Stand-in for Minecraft 1.10.2: an entity is a position and a box in a world.
package net.minecraft.entity

import net.minecraft.util.EnumFacing
import net.minecraft.util.math.AxisAlignedBB
import net.minecraft.world.World

class Entity(val field_70170_p: World) {
  var field_70165_t, field_70163_u, field_70161_v = 0.0 // position
  var field_70159_w, field_70181_x, field_70179_y = 0.0 // motion
  var field_70145_X = false // noClip
  var field_70122_E = false // onGround
  var field_70138_W = 0f // stepHeight
  var isInWeb = false
  var isDead = false
  var rotationYaw = 0f
  private var boundingBox = AxisAlignedBB(0, 0, 0, 0, 0, 0)

  /** Places the entity with its feet at y, in a box 0.6 wide and 1.8 high. */
  def setPosition(x: Double, y: Double, z: Double): Unit = {
    field_70165_t = x
    field_70163_u = y
    field_70161_v = z
    boundingBox = AxisAlignedBB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3)
  }

  def func_174813_aQ(): AxisAlignedBB = boundingBox
  def func_174826_a(box: AxisAlignedBB): Unit = boundingBox = box
  def func_174829_m(): Unit = {
    field_70165_t = (boundingBox.field_72340_a + boundingBox.field_72336_d) / 2
    field_70163_u = boundingBox.field_72338_b
    field_70161_v = (boundingBox.field_72339_c + boundingBox.field_72334_f) / 2
  }
  def func_70047_e(): Float = 1.62f
  def func_174811_aO(): EnumFacing =
    Seq(EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST)(math.floor(rotationYaw * 4 / 360 + 0.5).toInt & 3)
  def func_70092_e(x: Double, y: Double, z: Double): Double =
    (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z)
  def func_70071_h_(): Unit = {}
  def func_70106_y(): Unit = isDead = true
}

class EntityLivingBase(world: World) extends Entity(world)
