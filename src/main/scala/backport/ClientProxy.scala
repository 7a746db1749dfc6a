/*
 * Client proxy: it runs the common registration first through super, then sets up rendering for
 * each module. Each step is gated by the same Config flag that CommonProxy checks, so rendering is
 * only set up for modules that were registered.
 */
package backport

import backport.concrete.ConcreteRendering
import backport.glazedterracotta.TerracottaRendering
import backport.misc.Smelting
import backport.observers.ObserverRegistry
import backport.shulkerboxes.ShulkerBoxRendering
import backport.utils.RenderHelper

class ClientProxy extends CommonProxy with RenderHelper {
    override def preInit(): Unit = {
        super.preInit();
        if (Config.enableConcrete) ConcreteRendering.preInit
    }
    override def init(): Unit = {
        super.init();
        if (Config.enableShulkerBoxes) ShulkerBoxRendering.init
        if (Config.enableTerracotta) TerracottaRendering.init
        if (Config.enableConcrete) ConcreteRendering.init

        if (Config.enableObservers) registerBlockRenderer(ObserverRegistry.OBSERVER)
        if (Config.enableMoreSmeltingItems) registerItemRenderer(Smelting.IRONNUGGET)
    }

    override def postInit(): Unit = {
        super.postInit();
    }
}
