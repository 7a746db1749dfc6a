/*
 * Registers a block renderer for the glazed terracotta block of each dye color during init.
 */
package backport
package glazedterracotta

import backport.utils.RenderHelper
import net.minecraft.item.EnumDyeColor

object TerracottaRendering extends RenderHelper {
  override def init: Unit = {
    EnumDyeColor.values().foreach(color => {
      registerBlockRenderer(BlockGlazedTerracotta.getBlockByColor(color))
    })
  }
}
