// Stand-in for Minecraft 1.10.2: block state properties and their values.
package net.minecraft.block.properties

trait IProperty[T] {
  def getAllowedValues: Seq[T]
}

class PropertyEnum[T](name: String, val getAllowedValues: Seq[T]) extends IProperty[T]

class PropertyBool(name: String) extends IProperty[java.lang.Boolean] {
  val getAllowedValues = Seq[java.lang.Boolean](false, true)
}

object PropertyBool {
  def create(name: String) = new PropertyBool(name)
}
