/*
 * Holds the mod's shulker box content as fields built on first access to this object: a block per
 * dye color, the shell item, open and close sounds, the shell loot table location and an opening
 * stat. init registers the blocks, their items, the shell, the tile entity, sounds, recipes and
 * the loot event handler.
 */
package backport.shulkerboxes

import net.minecraft.creativetab.CreativeTabs
import net.minecraft.item.crafting.CraftingManager
import net.minecraft.item.{EnumDyeColor, Item}
import net.minecraft.stats.StatBasic
import net.minecraft.util.text.TextComponentTranslation
import net.minecraft.util.{ResourceLocation, SoundEvent}
import net.minecraft.world.storage.loot.LootTableList
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.FMLCommonHandler
import net.minecraftforge.fml.common.registry.GameRegistry

object ShulkerBoxRegistry {

    val WHITE = new BlockShulkerBox(EnumDyeColor.WHITE)
    val ORANGE = new BlockShulkerBox(EnumDyeColor.ORANGE)
    val MAGENTA = new BlockShulkerBox(EnumDyeColor.MAGENTA)
    val LIGHT_BLUE = new BlockShulkerBox(EnumDyeColor.LIGHT_BLUE)
    val YELLOW = new BlockShulkerBox(EnumDyeColor.YELLOW)
    val LIME = new BlockShulkerBox(EnumDyeColor.LIME)
    val PINK = new BlockShulkerBox(EnumDyeColor.PINK)
    val GRAY = new BlockShulkerBox(EnumDyeColor.GRAY)
    val SILVER = new BlockShulkerBox(EnumDyeColor.SILVER)
    val CYAN = new BlockShulkerBox(EnumDyeColor.CYAN)
    val PURPLE = new BlockShulkerBox(EnumDyeColor.PURPLE)
    val BLUE = new BlockShulkerBox(EnumDyeColor.BLUE)
    val BROWN = new BlockShulkerBox(EnumDyeColor.BROWN)
    val GREEN = new BlockShulkerBox(EnumDyeColor.GREEN)
    val RED = new BlockShulkerBox(EnumDyeColor.RED)
    val BLACK = new BlockShulkerBox(EnumDyeColor.BLACK)

    val shulkerShell: Item = new Item().func_77655_b("shulkerShell").func_77637_a(CreativeTabs.field_78035_l).setRegistryName("backport:shulker_shell")

    val soundEventOpen = new SoundEvent(new ResourceLocation("backport", "block.shulker_box.open"))
    val soundEventClose = new SoundEvent(new ResourceLocation("backport", "block.shulker_box.close"))

    /**
     * Built when this object initializes, not inside init; ShulkerBoxEvents points the pool it
     * adds to the shulker's drops at this location.
     */
    val lootTableShulkerShells = LootTableList.func_186375_a(new ResourceLocation("backport", "entities/shulker"))

    final val statOpenShulkerBox = new StatBasic("stat.shulkerBoxOpened", new TextComponentTranslation("stat.shulkerBoxOpened")).func_75971_g

    def init(): Unit = {
        // Goes over every dye color, so each of the 16 colors gets a block and an item registered
        // under that block's registry name.
        EnumDyeColor.values.foreach(color => {
            val block = BlockShulkerBox.getBlockByColor(color)
            GameRegistry.register(block)
            GameRegistry.register(new ItemShulkerBox(block), block.getRegistryName)
        })

        GameRegistry.register(shulkerShell)

        GameRegistry.registerTileEntity(classOf[TileEntityShulkerBox], "shulker_box")
        // Hooks this tile entity's stored-data fixes into the game's shared data fixer.
        TileEntityShulkerBox.registerFixesShulkerBox(FMLCommonHandler.instance.getDataFixer)

        // Each sound is given the same location it was built with as its registry name, then
        // registered.
        GameRegistry.register(soundEventOpen.setRegistryName(new ResourceLocation("backport", "block.shulker_box.open")))
        GameRegistry.register(soundEventClose.setRegistryName(new ResourceLocation("backport", "block.shulker_box.close")))

        (new ShulkerBoxRecipes).addRecipes(CraftingManager.func_77594_a)

        // Only from here on does ShulkerBoxEvents receive loot table loads.
        MinecraftForge.EVENT_BUS.register(new ShulkerBoxEvents)
    }
}
