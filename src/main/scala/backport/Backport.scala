/*
 * Forge entry point for the mod: Forge calls the four annotated handlers in lifecycle order. The
 * first three forward to the side-specific proxy, and the last hands the server-starting event to
 * the shared Gamerules instance. The object also opens the network channel and holds the id, name
 * and version constants used in the annotation.
 */
package backport

import backport.misc.Gamerules
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common._
import net.minecraftforge.fml.common.event._
import net.minecraftforge.fml.common.network.NetworkRegistry

@Mod(modid = Backport.MODID, name = Backport.NAME, version = Backport.VERSION, modLanguage = "scala", acceptedMinecraftVersions = "[1.10.2]")
object Backport {
    final val MODID = "backport"
    final val NAME = "Backport"
    final val VERSION = "1.3"

    @SidedProxy(clientSide = "backport.ClientProxy", serverSide = "backport.CommonProxy")
    var proxy: CommonProxy = _
    val network = NetworkRegistry.INSTANCE.newSimpleChannel("backport")
    /**
     * Sets doWeatherCycle when the server starts and, on the event bus, keeps the rain stopped while it is false.
     */
    val gamerules = new Gamerules

    @Mod.EventHandler
    def preInit(e: FMLPreInitializationEvent): Unit = {
        proxy.preInit();
        MinecraftForge.EVENT_BUS.register(gamerules)
    }

    @Mod.EventHandler
    def init(e: FMLInitializationEvent): Unit = {
        proxy.init();
    }

    @Mod.EventHandler
    def postInit(e: FMLPostInitializationEvent): Unit = {
        proxy.postInit();
    }

    @Mod.EventHandler
    def serverStarting(e: FMLServerStartingEvent): Unit = {
        gamerules.initGamerules(e)
    }
}
