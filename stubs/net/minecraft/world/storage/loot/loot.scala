// Stand-in for Minecraft 1.10.2: loot tables as data; the stand-in rolls none.
package net.minecraft.world.storage.loot

import net.minecraft.util.ResourceLocation
import net.minecraft.world.storage.loot.conditions.LootCondition

import scala.collection.mutable.ArrayBuffer

class LootTable(pools: Array[LootPool]) {
  val getPools = ArrayBuffer(pools: _*)
  def addPool(pool: LootPool): Unit = getPools += pool
}

class LootPool(val entries: Array[LootEntry], conditions: Array[LootCondition], rolls: RandomValueRange, bonusRolls: RandomValueRange, name: String)

abstract class LootEntry(weight: Int, quality: Int, conditions: Array[LootCondition])

class LootEntryTable(val table: ResourceLocation, weight: Int, quality: Int, conditions: Array[LootCondition], entryName: String)
  extends LootEntry(weight, quality, conditions)

class RandomValueRange(min: Float, max: Float) {
  def this(value: Float) = this(value, value)
}

object LootTableList {
  /**
   * Records nothing here; Minecraft adds the id to its set of known tables.
   */
  def func_186375_a(id: ResourceLocation): ResourceLocation = id
}
