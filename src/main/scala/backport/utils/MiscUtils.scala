/*
 * Geometry helpers: one shrinks a bounding box by an offset, the other picks a placed block's
 * facing from the placing entity's position.
 */
package backport.utils

import net.minecraft.entity.EntityLivingBase
import net.minecraft.util.EnumFacing
import net.minecraft.util.math.{AxisAlignedBB, BlockPos, MathHelper}

object MiscUtils {
  def contractAABB(aabb: AxisAlignedBB, x: Double, y: Double, z: Double): AxisAlignedBB = {
    var minX = aabb.field_72340_a
    var minY = aabb.field_72338_b
    var minZ = aabb.field_72339_c
    var maxX = aabb.field_72336_d
    var maxY = aabb.field_72337_e
    var maxZ = aabb.field_72334_f

    // A negative offset raises the minimum and a positive one lowers the maximum, e.g. x = -0.25
    // on 0..1 gives 0.25..1.
    if (x < 0) minX -= x
    if (x > 0) maxX -= x
    if (y < 0) minY -= y
    if (y > 0) maxY -= y
    if (z < 0) minZ -= z
    if (z > 0) maxZ -= z

    return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ)
  }

  def getPlacementFacingFromEntity(pos:BlockPos, entity:EntityLivingBase):EnumFacing = {
    // Only within 2 blocks horizontally can UP or DOWN result: eye more than 2 above the block
    // gives UP, eye below it gives DOWN.
    if (MathHelper.func_76135_e(entity.field_70165_t.asInstanceOf[Float] - pos.func_177958_n().asInstanceOf[Float]) < 2.0F && MathHelper.func_76135_e(entity.field_70161_v.asInstanceOf[Float] - pos.func_177952_p().asInstanceOf[Float]) < 2.0F) {
      val eyeY: Double = entity.field_70163_u + entity.func_70047_e()
      if (eyeY - pos.func_177956_o() > 2) return EnumFacing.UP
      if (pos.func_177956_o() - eyeY > 0) return EnumFacing.DOWN
    }
    entity.func_174811_aO.func_176734_d
  }
}
