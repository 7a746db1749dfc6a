// Stand-in for Forge.
package net.minecraftforge.event

import net.minecraft.util.ResourceLocation
import net.minecraft.world.storage.loot.LootTable
import net.minecraftforge.fml.common.eventhandler.Event

/**
 * Forge's event has setTable, but this one does not, so listeners can only change the table they
 * get.
 */
class LootTableLoadEvent(name: ResourceLocation, table: LootTable) extends Event {
  def getName: ResourceLocation = name
  def getTable: LootTable = table
}
