/*
 * Supplies furnace burn times to Forge as an IFuelHandler by matching an item's registry name
 * against a fixed table of wooden and fibre items, so these items can serve as fuel.
 */
package backport.misc

import net.minecraft.item.ItemStack
import net.minecraftforge.fml.common.IFuelHandler

class MC11FuelHandler extends IFuelHandler {
  /**
   * Only registry names in the "minecraft" namespace can burn; another namespace or an unlisted
   * path returns 0.
   */
  override def getBurnTime(stack: ItemStack): Int = stack.func_77973_b.getRegistryName.func_110624_b match{
    case "minecraft" =>
      stack.func_77973_b.getRegistryName.func_110623_a match{
        case "wooden_door" | "birch_door" | "spruce_door" | "jungle_door" | "acacia_door" | "dark_oak_door" => 200
        case "ladder" => 300
        case "wooden_button" => 100
        case "wool" => 100
        // Carpet gets 67, about two thirds of wool's 100.
        case "carpet" => 67
        // Every boat variant, including the plain "boat", burns for 400.
        case "dark_oak_boat" | "acacia_boat" | "jungle_boat" | "spruce_boat" | "birch_boat" | "boat" => 400
        case "fishing_rod" => 300
        case "bow" => 300
        case "sign" => 200
        case "bowl" => 100
        case _ => 0
      }
    case _ => 0
  }
}
