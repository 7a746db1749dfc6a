/*
 * Registers item model variants and per-metadata renderers for the concrete and concrete powder
 * blocks, with model names built from concreteVariants. preInit declares every named variant
 * location, and init maps each metadata value 0 to 15 to the name at that index.
 */
package backport
package concrete

import backport.utils._
import net.minecraft.client.renderer.block.model.ModelBakery
import net.minecraft.item.Item
import net.minecraft.util.ResourceLocation

object ConcreteRendering extends RenderHelper {
  def preInit(): Unit = {
    ModelBakery.registerItemVariants(
      Item.func_150898_a(ConcreteRegistry.CONCRETE),
      ConcreteRegistry.concreteVariants.map(x => new ResourceLocation("backport", x + "_concrete")): _*
    )

    ModelBakery.registerItemVariants(
      Item.func_150898_a(ConcreteRegistry.CONCRETEPOWDER),
      ConcreteRegistry.concreteVariants.map(x => new ResourceLocation("backport", x + "_concrete_powder")): _*
    )
  }

  override def init: Unit = {
    // Indexing up to 15 requires concreteVariants to hold at least 16 entries.
    for (meta <- 0 to 15) {
      registerVariantBlock(ConcreteRegistry.CONCRETE, meta, ConcreteRegistry.concreteVariants(meta) + "_concrete")
      registerVariantBlock(ConcreteRegistry.CONCRETEPOWDER, meta, ConcreteRegistry.concreteVariants(meta) + "_concrete_powder")
    }
  }
}
