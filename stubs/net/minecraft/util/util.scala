// Stand-in for Minecraft 1.10.2: the members the mod calls, no more.
package net.minecraft.util

import net.minecraftforge.fml.common.registry.IForgeRegistryEntry

import scala.collection.mutable

class ResourceLocation(domain: String, path: String) {
  /**
   * Keeps the case and, with several colons, takes the text after the last one as the path;
   * Minecraft lowercases both parts and splits at the first colon.
   */
  def this(location: String) = this(if (location.contains(":")) location.split(":")(0) else "minecraft", location.split(":").last)
  def func_110624_b(): String = domain
  def func_110623_a(): String = path
  override def toString: String = domain + ":" + path
  override def equals(o: Any): Boolean = o match {
    case other: ResourceLocation => other.toString == toString
    case _ => false
  }
  override def hashCode: Int = toString.hashCode
}

class SoundEvent(val soundName: ResourceLocation) extends IForgeRegistryEntry[SoundEvent]

object SoundEvent {
  val REGISTRY = mutable.LinkedHashMap[ResourceLocation, SoundEvent]()
}

class SoundCategory

object SoundCategory {
  val BLOCKS = new SoundCategory
}

class EnumHand

object EnumHand {
  val MAIN_HAND = new EnumHand
}

trait ITickable {
  def func_73660_a(): Unit
}

/** Quarter turns clockwise, seen from above. */
class Rotation(quarters: Int) {
  def rotate(facing: EnumFacing): EnumFacing = (0 until quarters).foldLeft(facing)((f, _) => f.rotateY)
}

object Rotation {
  val NONE = new Rotation(0)
  val CLOCKWISE_90 = new Rotation(1)
  val CLOCKWISE_180 = new Rotation(2)
  val COUNTERCLOCKWISE_90 = new Rotation(3)
}

/** Mirrors across the axis that `flips` runs along: a facing along it turns round, the others stay. */
class Mirror(flips: EnumFacing) {
  def toRotation(facing: EnumFacing): Rotation =
    if (flips != null && (facing == flips || facing == flips.getOpposite)) Rotation.CLOCKWISE_180 else Rotation.NONE
}

object Mirror {
  val NONE = new Mirror(null)
  val LEFT_RIGHT = new Mirror(EnumFacing.NORTH)
  val FRONT_BACK = new Mirror(EnumFacing.EAST)
}
