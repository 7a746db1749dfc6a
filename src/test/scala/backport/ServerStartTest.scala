/*
 * JUnit tests of a server start: every module registers and prints its blocks, items, tile entity,
 * sounds and event handlers, no models are printed, and the weather gamerule stops the
 * func_76059_o flag once doWeatherCycle is false.
 */
package backport

import net.minecraft.block.Block
import net.minecraft.item.Item
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.event.FMLServerStartingEvent
import org.junit.Assert._
import org.junit.Test

class ServerStartTest {
  @Test def serverStartRegistersAndPrintsEveryModule(): Unit = {
    val printed = Start()
    Seq("block backport:concrete", "item backport:concrete_powder", "block backport:light_blue_glazed_terracotta", "block backport:observer",
      "item backport:red_shulker_box", "item backport:shulker_shell", "item backport:iron_nugget", "tile entity shulker_box backport.shulkerboxes.TileEntityShulkerBox",
      "sound backport:block.shulker_box.open", "sound backport:block.shulker_box.close", "event handler backport.observers.ObserverEvents",
      "event handler backport.shulkerboxes.ShulkerBoxEvents", "event handler backport.misc.MagmaBurnHandler", "event handler backport.misc.Gamerules"
    ).foreach(line => assertTrue(line, printed.contains(line + "\n")))
    assertEquals(classOf[CommonProxy], Backport.proxy.getClass)
    assertEquals(2 + 16 + 1 + 16, Block.REGISTRY.size)
    assertEquals(2 + 16 + 1 + 16 + 2, Item.REGISTRY.size)
    // Model registration belongs to the client start, so a server start prints none.
    assertFalse(printed.contains("model"))
  }

  @Test def rainStopsOnEachTickWhileDoWeatherCycleIsFalse(): Unit = {
    val world = Start.world
    assertTrue(world.func_82736_K.func_82766_b("doWeatherCycle"))
    world.func_72912_H.func_76084_b(true)
    world.tick()
    // While doWeatherCycle is true, a tick leaves func_76059_o set.
    assertTrue(world.func_72912_H.func_76059_o)
    world.func_82736_K.func_82764_b("doWeatherCycle", "false")
    // Backport.serverStarting is fired after the rule changes and before the second tick, so the
    // tick runs with the rule false.
    Backport.serverStarting(new FMLServerStartingEvent(Loader.server))
    assertFalse(world.func_82736_K.func_82766_b("doWeatherCycle"))
    world.tick()
    assertFalse(world.func_72912_H.func_76059_o)
  }
}
