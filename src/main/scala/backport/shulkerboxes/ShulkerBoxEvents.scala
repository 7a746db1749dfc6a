/*
 * Adds a pool to the vanilla shulker's loot table whenever that table loads, pointing it at this
 * mod's shell table; ShulkerBoxRegistry.init puts this handler on the event bus.
 */
package backport.shulkerboxes

import net.minecraftforge.event.LootTableLoadEvent
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraft.world.storage.loot.conditions.LootCondition
import net.minecraft.world.storage.loot.{LootEntry, LootPool, RandomValueRange, LootEntryTable}

class ShulkerBoxEvents {

    @SubscribeEvent
    def injectLootTables(e: LootTableLoadEvent): Unit = {
        if(e.getName.toString.matches("minecraft:entities/shulker")) {
            // The pool rolls once, with zero to one bonus rolls, and its single entry has weight 1
            // and no conditions.
            e.getTable.addPool(new LootPool(Array[LootEntry](new LootEntryTable(ShulkerBoxRegistry.lootTableShulkerShells, 1, 0, Array[LootCondition](), ShulkerBoxRegistry.lootTableShulkerShells.toString)), Array[LootCondition](), new RandomValueRange(1), new RandomValueRange(0, 1), ShulkerBoxRegistry.lootTableShulkerShells.toString))
        }
    }
}
