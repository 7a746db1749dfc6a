// Stand-in for Minecraft 1.10.2: NBT tags in memory, with the game's type ids.
package net.minecraft.nbt

import scala.collection.mutable

abstract class NBTBase(val getId: Byte)

class NBTTagString(val value: String) extends NBTBase(8)

/** A number tag: byte (1) or short (2). */
class NBTPrimitive(id: Byte, val value: Long) extends NBTBase(id)

class NBTTagList extends NBTBase(9) {
  private val tags = mutable.ArrayBuffer[NBTBase]()
  def func_74742_a(tag: NBTBase): Unit = tags += tag
  def func_74745_c(): Int = tags.size
  def func_150305_b(i: Int): NBTTagCompound = tags(i).asInstanceOf[NBTTagCompound]
  def func_150307_f(i: Int): String = tags(i).asInstanceOf[NBTTagString].value
  def func_82582_d(): Boolean = tags.isEmpty
}

class NBTTagCompound extends NBTBase(10) {
  private val tags = mutable.LinkedHashMap[String, NBTBase]()
  def func_74782_a(key: String, tag: NBTBase): Unit = tags(key) = tag
  def func_74778_a(key: String, value: String): Unit = func_74782_a(key, new NBTTagString(value))
  def func_74774_a(key: String, value: Byte): Unit = func_74782_a(key, new NBTPrimitive(1, value))
  def setShort(key: String, value: Short): Unit = func_74782_a(key, new NBTPrimitive(2, value))
  def func_74779_i(key: String): String = tags.get(key) match {
    case Some(tag: NBTTagString) => tag.value
    case _ => ""
  }
  def func_74771_c(key: String): Byte = number(key).toByte
  def getShort(key: String): Short = number(key).toShort
  private def number(key: String) = tags.get(key) match {
    case Some(tag: NBTPrimitive) => tag.value
    case _ => 0L
  }
  def getCompoundTag(key: String): NBTTagCompound = tags.get(key) match {
    case Some(tag: NBTTagCompound) => tag
    case _ => new NBTTagCompound
  }
  /**
   * The element type is ignored here; Minecraft gives an empty list when the stored list holds
   * another element type.
   */
  def func_150295_c(key: String, elementType: Int): NBTTagList = tags.get(key) match {
    case Some(tag: NBTTagList) => tag
    case _ => new NBTTagList
  }
  def func_74764_b(key: String): Boolean = tags.contains(key)
  /**
   * Only an exact id matches here, whereas Minecraft also lets type 99 match any number tag.
   */
  def func_150297_b(key: String, tagType: Int): Boolean = tags.get(key).exists(_.getId == tagType)
  def func_82582_d(): Boolean = tags.isEmpty
}
