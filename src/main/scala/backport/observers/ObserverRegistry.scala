package backport.observers

import net.minecraft.item._
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.registry.GameRegistry

/**
 * Holds the single observer block instance. init registers it, an ItemBlock under the same
 * registry name, and the event listener.
 */
object ObserverRegistry {
  final val OBSERVER = new BlockObserver

  def init(): Unit = {
    GameRegistry.register(OBSERVER)
    GameRegistry.register(new ItemBlock(OBSERVER), OBSERVER.getRegistryName)
    MinecraftForge.EVENT_BUS.register(new ObserverEvents)
  }
}
