/*
 * Registration shared by both sides: preInit loads the config, then registers each enabled
 * module's blocks, items, recipes or event handler. Here init and postInit do nothing; ClientProxy
 * extends them.
 */
package backport

import backport.concrete.ConcreteRegistry
import backport.glazedterracotta.TerracottaRegistry
import backport.misc.{MagmaBurnHandler, Smelting}
import backport.observers.ObserverRegistry
import backport.shulkerboxes.ShulkerBoxRegistry
import net.minecraftforge.common.MinecraftForge

class CommonProxy {
    def preInit(): Unit = {
        // Touches the Config object first, so its file is read here before any flag below is
        // checked.
        Config.init()
        if (Config.enableShulkerBoxes) ShulkerBoxRegistry.init
        if (Config.enableTerracotta) TerracottaRegistry.init
        if (Config.enableConcrete) ConcreteRegistry.init()
        if (Config.enableObservers) ObserverRegistry.init
        if (Config.enableInfiniteBurningMagma) MinecraftForge.EVENT_BUS.register(new MagmaBurnHandler)
        if (Config.enableMoreSmeltingItems) Smelting.init
    }

    def init(): Unit = {}

    def postInit(): Unit = {}
}
