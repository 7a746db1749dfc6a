// Stand-in for Minecraft 1.10.2: the members the mod calls, no more.
package net.minecraft.util.math

import net.minecraft.entity.Entity
import net.minecraft.util.EnumFacing

case class BlockPos(x: Int, y: Int, z: Int) {
  def this(entity: Entity) = this(math.floor(entity.field_70165_t).toInt, math.floor(entity.field_70163_u).toInt, math.floor(entity.field_70161_v).toInt)
  def func_177958_n(): Int = x
  def func_177956_o(): Int = y
  def func_177952_p(): Int = z
  def func_177982_a(dx: Int, dy: Int, dz: Int) = BlockPos(x + dx, y + dy, z + dz)
  def offset(facing: EnumFacing): BlockPos = func_177982_a(facing.func_82601_c, facing.func_96559_d, facing.func_82599_e)
  def func_177984_a(): BlockPos = offset(EnumFacing.UP)
  def func_177977_b(): BlockPos = offset(EnumFacing.DOWN)
  def func_177978_c(): BlockPos = offset(EnumFacing.NORTH)
  def func_177968_d(): BlockPos = offset(EnumFacing.SOUTH)
  def func_177976_e(): BlockPos = offset(EnumFacing.WEST)
  def func_177974_f(): BlockPos = offset(EnumFacing.EAST)
}

/**
 * Minecraft's AxisAlignedBB sorts each pair of corner coordinates into min and max, but this one
 * keeps the arguments as given. A box built with a min above its max stays inverted, and
 * intersectsWith and the clip methods then give wrong answers.
 */
case class AxisAlignedBB(field_72340_a: Double, field_72338_b: Double, field_72339_c: Double, field_72336_d: Double, field_72337_e: Double, field_72334_f: Double) {
  private def min = Array(field_72340_a, field_72338_b, field_72339_c)
  private def max = Array(field_72336_d, field_72337_e, field_72334_f)

  /** Grows the box toward each move's sign. */
  def func_72321_a(x: Double, y: Double, z: Double): AxisAlignedBB = AxisAlignedBB(
    field_72340_a + math.min(x, 0), field_72338_b + math.min(y, 0), field_72339_c + math.min(z, 0),
    field_72336_d + math.max(x, 0), field_72337_e + math.max(y, 0), field_72334_f + math.max(z, 0))

  def func_72317_d(x: Double, y: Double, z: Double) = AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z)
  def offset(pos: BlockPos): AxisAlignedBB = func_72317_d(pos.x, pos.y, pos.z)
  def intersectsWith(other: AxisAlignedBB): Boolean = (0 to 2).forall(i => other.max(i) > min(i) && other.min(i) < max(i))

  def func_72316_a(other: AxisAlignedBB, move: Double): Double = clip(0, other, move)
  def func_72323_b(other: AxisAlignedBB, move: Double): Double = clip(1, other, move)
  def func_72322_c(other: AxisAlignedBB, move: Double): Double = clip(2, other, move)

  /** How far `other` may move along the axis before it runs into this box. */
  private def clip(axis: Int, other: AxisAlignedBB, move: Double): Double =
    if ((0 to 2).exists(i => i != axis && (other.max(i) <= min(i) || other.min(i) >= max(i)))) move
    else if (move > 0 && other.max(axis) <= min(axis)) math.min(move, min(axis) - other.max(axis))
    else if (move < 0 && other.min(axis) >= max(axis)) math.max(move, max(axis) - other.min(axis))
    else move
}

object MathHelper {
  def func_76135_e(value: Float): Float = math.abs(value)
}
