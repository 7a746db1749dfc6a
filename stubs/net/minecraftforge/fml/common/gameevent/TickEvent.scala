// Stand-in for Forge.
package net.minecraftforge.fml.common.gameevent

import net.minecraft.world.World
import net.minecraftforge.fml.common.eventhandler.Event

object TickEvent {
  /**
   * Carries no side or phase; Forge fires it at the start and at the end of each tick.
   */
  class WorldTickEvent(val world: World) extends Event
}
