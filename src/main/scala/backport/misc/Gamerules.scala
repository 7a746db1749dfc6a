package backport.misc

import net.minecraftforge.fml.common.Mod.EventHandler
import net.minecraftforge.fml.common.event.FMLServerStartingEvent
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import net.minecraftforge.fml.common.gameevent.TickEvent.WorldTickEvent

class Gamerules {

  @EventHandler
  def initGamerules(e: FMLServerStartingEvent): Unit = {
    println("test")
    val gr = e.getServer.func_130014_f_.func_82736_K
    // Set to "true" only where the world has no such rule yet, so a value saved before is kept.
    if (!gr.func_82765_e("doWeatherCycle")) gr.func_82764_b("doWeatherCycle","true")
  }

  @SubscribeEvent
  def disableWeather(e: WorldTickEvent):Unit ={
    if(!e.world.field_72995_K && e.world.func_72912_H.func_76059_o && !e.world.func_82736_K.func_82766_b("doWeatherCycle")){
      e.world.func_72912_H.func_76080_g(0)
      e.world.func_72912_H.func_76084_b(false)
    }
  }

}
