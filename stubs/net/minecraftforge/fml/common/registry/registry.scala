// Stand-in for Forge: registration into the game's registries.
package net.minecraftforge.fml.common.registry

import net.minecraft.block.Block
import net.minecraft.item.crafting.{CraftingManager, FurnaceRecipes}
import net.minecraft.item.{Item, ItemBlock, ItemStack}
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.{ResourceLocation, SoundEvent}
import net.minecraftforge.fml.common.{IFuelHandler, Loader}

import scala.collection.mutable.ArrayBuffer

/** A registry name set without a domain takes the id of the mod being loaded. */
trait IForgeRegistryEntry[T] { this: T =>
  private var registryName: ResourceLocation = _

  /**
   * Overwrites any name already set; Forge throws when an entry that already has a registry name
   * is given another.
   */
  def setRegistryName(name: ResourceLocation): T = { registryName = name; this }
  def setRegistryName(name: String): T = setRegistryName(if (name.contains(":")) new ResourceLocation(name) else new ResourceLocation(Loader.activeModId, name))
  def getRegistryName: ResourceLocation = registryName
}

object GameRegistry {
  val fuelHandlers = ArrayBuffer[IFuelHandler]()

  def register[K <: IForgeRegistryEntry[_]](entry: K): K = {
    entry match {
      case block: Block => Block.REGISTRY(block.getRegistryName) = block
      case item: Item =>
        Item.REGISTRY(item.getRegistryName) = item
        item match {
          case itemBlock: ItemBlock => Item.BLOCK_TO_ITEM(itemBlock.block) = item
          case _ =>
        }
      case sound: SoundEvent => SoundEvent.REGISTRY(sound.getRegistryName) = sound
    }
    entry
  }
  def register[K <: IForgeRegistryEntry[_]](entry: K, name: ResourceLocation): K = {
    entry.setRegistryName(name)
    register(entry)
  }
  def registerTileEntity(tileEntity: Class[_ <: TileEntity], id: String): Unit = TileEntity.REGISTRY(id) = tileEntity
  def addShapedRecipe(output: ItemStack, params: Any*): Unit = CraftingManager.func_77594_a.addRecipe(output, params: _*)
  def addShapelessRecipe(output: ItemStack, params: Any*): Unit = CraftingManager.func_77594_a.addShapelessRecipe(output, params: _*)
  def addSmelting(input: Item, output: ItemStack, xp: Float): Unit = addSmelting(new ItemStack(input, 1, 32767), output, xp)
  /**
   * The xp is dropped here; Minecraft's furnace recipes keep it for the output.
   */
  def addSmelting(input: ItemStack, output: ItemStack, xp: Float): Unit = FurnaceRecipes.smeltingList(input) = output
  def registerFuelHandler(handler: IFuelHandler): Unit = fuelHandlers += handler
  /** The longest burn time any handler gives. */
  def getFuelValue(stack: ItemStack): Int = (0 +: fuelHandlers.map(_.getBurnTime(stack))).max
}
