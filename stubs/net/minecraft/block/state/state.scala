// Stand-in for Minecraft 1.10.2: a state is its block and its property values.
package net.minecraft.block.state

import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.block.properties.IProperty
import net.minecraft.util.{EnumFacing, Rotation}
import net.minecraft.util.math.BlockPos
import net.minecraft.world.IBlockAccess

/**
 * withProperty here adds any property and any value, where the game's state throws for a property
 * its block lacks or a value the property doesn't allow.
 */
final case class IBlockState(getBlock: Block, values: Map[IProperty[_], Any]) {
  def func_177230_c: Block = getBlock
  def func_185904_a: Material = getBlock.material
  def getValue[T](property: IProperty[T]): T = values(property).asInstanceOf[T]
  def func_177229_b[T](property: IProperty[T]): T = getValue(property)
  def withProperty[T, V <: T](property: IProperty[T], value: V): IBlockState = copy(values = values.updated(property, value))
  def func_177226_a[T, V <: T](property: IProperty[T], value: V): IBlockState = withProperty(property, value)
  def withRotation(rotation: Rotation): IBlockState = getBlock.withRotation(this, rotation)
  def getStrongPower(world: IBlockAccess, pos: BlockPos, side: EnumFacing): Int = getBlock.getStrongPower(this, world, pos, side)
}

class BlockStateContainer(block: Block, properties: IProperty[_]*) {
  def getBaseState: IBlockState = IBlockState(block, properties.map(p => p -> p.getAllowedValues.head).toMap)
  def func_177621_b(): IBlockState = getBaseState
}
