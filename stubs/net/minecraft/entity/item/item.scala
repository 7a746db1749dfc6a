// Stand-in for Minecraft 1.10.2.
package net.minecraft.entity.item

import net.minecraft.block.state.IBlockState
import net.minecraft.entity.Entity
import net.minecraft.item.ItemStack
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

/** A block falling a block a tick; it takes its source block away first and settles on what it can't fall through. */
class EntityFallingBlock(world: World, x: Double, y: Double, z: Double, state: IBlockState) extends Entity(world) {
  setPosition(x, y, z)
  private var ticks = 0

  def func_175131_l(): IBlockState = state

  override def func_70071_h_(): Unit = if (!isDead) {
    val pos = new BlockPos(this)
    if (ticks == 0 && world.func_180495_p(pos) == state) world.func_175698_g(pos)
    ticks += 1
    if (world.func_180495_p(pos.func_177977_b).func_185904_a.isSolid) {
      world.func_175656_a(pos, state)
      func_70106_y()
    } else setPosition(field_70165_t, field_70163_u - 1, field_70161_v)
  }
}

class EntityItem(world: World, x: Double, y: Double, z: Double, stack: ItemStack) extends Entity(world) {
  setPosition(x, y, z)
  def getEntityItem: ItemStack = stack
}
